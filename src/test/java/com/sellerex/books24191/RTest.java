/*
 * Checks by reflection that every public constant in R's nested classes has top byte 0x7F, that
 * each nested class uses one type byte owned by no other class, and that no value appears twice.
 */
package com.sellerex.books24191;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdHasThePackageAndItsClassTypeAndStandsOnce() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7F, id >>> 24);
                // Keeps bits 16 to 23, so 0x7F040001 yields type byte 0x04.
                typeBytes.add((id >> 16) & 0xFF);
                assertTrue(name + " stands twice", ids.add(id));
            }
            assertEquals(type.getSimpleName() + " type bytes", 1, typeBytes.size());
            // typeBytes holds exactly one byte here, so addAll returns false only when an earlier
            // class already claimed it.
            assertTrue(type.getSimpleName() + " shares a type byte", types.addAll(typeBytes));
        }
    }
}
