/*
 * Reflects over R's nested classes to check that each int field's top byte is 0x7f, that each
 * class keeps one second byte of its own, and that no id repeats.
 */
package com.pritavo.books12581;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHoldPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Shift binds tighter than &, so this takes bits 16–23; 0x7f030005 gives 0x03.
                int idType = id >> 16 & 0xff;
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The first field fixes the class's type byte, and add fails if another class
                // already claimed it.
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(type.getSimpleName(), types.add(typeByte));
                }
                assertEquals(field.getName(), typeByte, idType);
                // ids spans all classes, so duplicates across classes fail too.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
