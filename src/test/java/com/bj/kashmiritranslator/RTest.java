/*
 * Checks the generated R class by reflection in two tests: one walks every nested class except
 * styleable and checks each id's top byte, type byte and uniqueness, the other checks that the
 * CropImageView_ indices map one-to-one onto the CropImageView array.
 */
package com.bj.kashmiritranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    /** Job 1: each resource id is an app id of its class's type, and no id is given twice. */
    @Test
    public void resourceIdsAreAppIdsOfOneTypePerClassAndUnique() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        Set<Integer> types = new HashSet<>();
        int classes = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Skipped because its fields are int arrays and array indices, not resource ids.
            if (type == R.styleable.class) {
                continue;
            }
            classes++;
            // Stays null until the first field of this class fixes the type byte that every later
            // field must match.
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                assertTrue(field.getName(), Modifier.isStatic(field.getModifiers()) && field.getType() == int.class);
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // For R.layout.home, (0x7f0d005e >>> 16) & 0xff gives 0x0d.
                    typeByte = (id >>> 16) & 0xff;
                    assertTrue(name + " type byte shared with another class", types.add(typeByte));
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                // Map.put returns the name that already held this id, so any non-null result is a
                // duplicate.
                String other = seen.put(id, name);
                assertTrue(name + " repeats the id of " + other, other == null);
            }
            // A class with no fields leaves typeByte null and fails here.
            assertNotNull(type.getSimpleName() + " holds no id", typeByte);
        }
        assertEquals(14, classes);
        assertEquals(0x7f0d005e, R.layout.home);
    }

    /** Job 2: each CropImageView_<name> index reads R.attr.<name>, and the array holds nothing else. */
    @Test
    public void cropImageViewIndicesPointAtTheirAttrs() throws Exception {
        int[] attrs = R.styleable.CropImageView;
        String prefix = "CropImageView_";
        Set<Integer> indices = new HashSet<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (!field.getName().startsWith(prefix)) {
                continue;
            }
            String attr = field.getName().substring(prefix.length());
            int index = field.getInt(null);
            // Checked before indexing, so a bad index fails with its field name.
            assertTrue(field.getName() + " out of range", index >= 0 && index < attrs.length);
            assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null), attrs[index]);
            assertTrue(field.getName() + " repeats an index", indices.add(index));
        }
        // The indices are distinct and in range, so equal counts mean every slot of the array is
        // named by some field.
        assertEquals(attrs.length, indices.size());
        assertEquals(R.attr.cropShape, attrs[R.styleable.CropImageView_cropShape]);
    }
}
