// Stand-in for the Realtime Database value-to-class mapper (working replacement): b makes a new
// instance (no-argument constructor) and sets, for each key of a Map value, the field of that name;
// a key the class has no field for is passed over.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Field;
import java.util.Map;

public final class a {
    public static <T> T b(Object value, Class<T> type) {
        try {
            T target = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = type.getDeclaredField((String) entry.getKey());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.setAccessible(true);
                // The value is set as it stands, without the library mapper's type conversion or
                // setters.
                field.set(target, entry.getValue());
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
