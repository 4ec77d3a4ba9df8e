// Stand-in for the Realtime Database value-to-class mapper (working replacement): b fills a new
// instance (no-argument constructor) from a Map value, key by key, through a public setter, a public
// field, or a field that has a public getter; keys the class has no property for are skipped.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

public final class a {
    private a() {
    }

    public static <T> T b(Object value, Class<T> type) {
        return type.cast(convert(value, type));
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Can't convert null to " + type.getName());
            }
            return null;
        }
        if (type == Object.class) {
            return value;
        }
        if (type == String.class) {
            if (value instanceof String) {
                return value;
            }
        } else if (type == boolean.class || type == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
        } else if (type == long.class || type == Long.class) {
            if (value instanceof Long) {
                return value;
            }
        } else if (type == int.class || type == Integer.class) {
            if (value instanceof Long && (Long) value == ((Long) value).intValue()) {
                return ((Long) value).intValue();
            }
        } else if (type == double.class || type == Double.class) {
            if (value instanceof Number) {
                return ((Number) value).doubleValue();
            }
        } else if (type == float.class || type == Float.class) {
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
        } else if (Map.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) {
            if (type.isInstance(value)) {
                return value;
            }
        } else if (value instanceof Map) {
            return bean((Map<?, ?>) value, type);
        }
        throw new IllegalArgumentException("Can't convert object of type " + value.getClass().getName()
                + " to type " + type.getName());
    }

    private static Object bean(Map<?, ?> values, Class<?> type) {
        Object target;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            target = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + type.getName()
                    + " does not define a no-argument constructor", e);
        }
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            set(target, String.valueOf(entry.getKey()), entry.getValue());
        }
        return target;
    }

    private static void set(Object target, String key, Object value) {
        Class<?> type = target.getClass();
        String suffix = key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
        try {
            for (Method method : type.getMethods()) {
                if (method.getName().equals("set" + suffix) && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    method.invoke(target, convert(value, method.getParameterTypes()[0]));
                    return;
                }
            }
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                Field field;
                try {
                    field = c.getDeclaredField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    return;
                }
                if (!Modifier.isPublic(field.getModifiers()) && !hasGetter(type, suffix)) {
                    return;
                }
                field.setAccessible(true);
                field.set(target, convert(value, field.getType()));
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't set " + key + " on " + type.getName(), e);
        }
    }

    private static boolean hasGetter(Class<?> type, String suffix) {
        for (Method method : type.getMethods()) {
            if (method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers())
                    && (method.getName().equals("get" + suffix) || method.getName().equals("is" + suffix))) {
                return true;
            }
        }
        return false;
    }
}
