package com.bumptech.glide.load;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A keyed option with a default value. Two options are equal when their keys are equal.
 *
 * @param <T> The type of the value this option provides.
 */
public final class h<T> {
    // Updater that leaves the digest unchanged.
    public static final b<Object> e =
            new b<Object>() {
                @Override
                public final void a(
                        byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T a;
    public final b<T> b;
    public final String c;
    /**
     * Key bytes are cached here by i.b the first time they are needed. The field is volatile so
     * other threads see the stored array. If two threads race, each stores the same bytes.
     */
    public volatile byte[] d;

    public interface b<T> {
        void a(
                byte[] keyBytes,
                T value,
                MessageDigest messageDigest);
    }

    /**
     * Uses updater e, so this option's value never changes a digest. Only its key identifies it.
     */
    public static h a(Object defaultValue, String key) {
        return new h<>(key, defaultValue, e);
    }

    /**
     * Construct a new option with the given key, default value and updater.
     *
     * @param key          The key that identifies this option; must not be null or empty.
     * @param defaultValue The default value.
     * @param updater      The updater used to add this option to a {@link java.security.MessageDigest}.
     */
    public h(
            String key,
            T defaultValue,
            b<T> updater) {
        // TextUtils.isEmpty rejects null as well as "". The key is the sole identity used by
        // equals, hashCode and the digest.
        if (TextUtils.isEmpty(key)) throw new IllegalArgumentException("Must not be null or empty");
        this.c = key;
        a = defaultValue;
        this.b = updater;
    }

    /**
     * Only the key is compared. Options with the same key but different defaults or updaters are
     * the same map key.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof h) {
            h<?> other = (h<?>) o;
            return c.equals(other.c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return c.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{" + "key='" + c + '\'' + '}';
    }
}
