// Stand-in for Cloud Firestore's entry point (not served on Maven Central): documents kept in
// memory by path, values stored as the service stores them.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    final TreeMap<String, HashMap<String, Object>> documents = new TreeMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    // Whole numbers become Long, decimals Double, enums their names, maps and lists new HashMaps
    // and ArrayLists of stored values; reading through it again gives a copy.
    static Object store(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte)
            return ((Number) value).longValue();
        if (value instanceof Float || value instanceof Double)
            return ((Number) value).doubleValue();
        if (value instanceof Enum)
            return ((Enum<?>) value).name();
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
                map.put((String) e.getKey(), store(e.getValue()));
            return map;
        }
        if (value instanceof Object[])
            value = Arrays.asList((Object[]) value);
        if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object o : (Collection<?>) value)
                list.add(store(o));
            return list;
        }
        return value;
    }
}
