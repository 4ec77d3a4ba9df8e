package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * A set of option values.
 */
public final class i implements g {
    public final com.bumptech.glide.util.b b = new com.bumptech.glide.util.b<>();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof i) {
            i other = (i) o;
            return b.equals(other.b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{" + "values=" + b + '}';
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // Each stored option is fed to its own updater in map index order. Options using the no-op
        // updater add nothing.
        for (int index = 0; index < b.e; index++) {
            h<?> option = (h<?>) b.h(index);
            Object value = b.m(index);
            h.b updater = option.b;
            // The bytes are encoded once and kept on the option itself, so every i holding that
            // option reuses them.
            if (option.d == null) {
                option.d = option.c.getBytes(g.a);
            }
            updater.a(option.d, value, messageDigest);
        }
    }
    /**
     * Returns the value for the given {@link h} if it has been set, or the option's default value
     * otherwise.
     *
     * @param option The option to look up.
     * @param <T>    The type of value.
     * @return The value of the option if it exists or its default value.
     */
    public final <T> T c(h<T> option) {
        androidx.collection.h map = this.b;
        // containsKey is checked first, so an option explicitly set to null yields null rather
        // than its default.
        return map.containsKey(option) ? (T) map.getOrDefault(option, null) : option.a;
    }
}
