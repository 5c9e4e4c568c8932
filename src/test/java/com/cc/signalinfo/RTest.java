/*
 * Checks by reflection that the int fields of each class nested in R split into a high 16-bit type
 * and a low 16-bit entry, and that these fit together: the type's top byte is 0x7f, types differ
 * between nested classes, and entries differ within one.
 */
package com.cc.signalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

    /** Each nested class of R has one type of its own, and no two of its ids share an entry. */
    @Test
    public void eachClassHasOwnTypeAndDistinctEntries() throws Exception {
        Set<Integer> types = new HashSet<Integer>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> entries = new HashSet<Integer>();
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                if (type == null) {
                    // The first field fixes the class's type, e.g. id 0x7f020005 gives type
                    // 0x7f02, whose top byte 0x7f passes.
                    type = id >>> 16;
                    assertEquals(kind.getSimpleName() + " package", 0x7f, type >>> 8);
                    assertTrue(kind.getSimpleName() + " shares its type", types.add(type));
                }
                assertEquals(kind.getSimpleName() + "." + field.getName() + " type", (int) type, id >>> 16);
                assertTrue(kind.getSimpleName() + "." + field.getName() + " repeats an entry",
                        entries.add(id & 0xffff));
            }
        }
        // Nested classes with no fields add no type, so only the ones holding fields are counted.
        assertEquals(4, types.size());
    }
}
