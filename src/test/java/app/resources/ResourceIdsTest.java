package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class ResourceIdsTest {
    @Test
    public void styleableArraysAreSortedAndIndexedByPosition() throws Exception {
        int arrays = 0;
        for (Field field : ResourceIds.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] ids = (int[]) field.get(null);
                int[] sorted = ids.clone();
                Arrays.sort(sorted);
                assertArrayEquals(field.getName(), sorted, ids);
                arrays++;
            }
        }
        assertEquals(135, arrays);
        assertEquals(29, ResourceIds.styleableLa.length);
        assertEquals(0, ResourceIds.styleableLd.length);
        assertEquals(2130903981, ResourceIds.styleableLe[ResourceIds.resA]);
        assertTrue(ResourceIds.resLh8 < ResourceIds.styleableY6.length);
    }
}
