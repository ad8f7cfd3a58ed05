/*
 * Uses reflection to check that every field in R's nested classes holds an id whose top byte is
 * 0x7f, that no id repeats across any of them, and that each nested class shares one type byte of
 * its own.
 */
package com.sellerex.books23381;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageOneTypeByteEachAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertTrue(field + " package", id >>> 24 == 0x7f);
                assertTrue(field + " repeats", ids.add(id));
                // The type byte is bits 16 to 23, so 0x7f020005 gives 0x02.
                bytes.add(id >>> 16 & 0xff);
            }
            // addAll returns false when another nested class already claimed that byte.
            assertTrue(type + " type byte", bytes.size() == 1 && types.addAll(bytes));
        }
    }
}
