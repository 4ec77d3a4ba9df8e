package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.v;

/**
 * An encoder for the data contained by a resource.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface l<T> extends d<v<T>> {
    /**
     * Returns how the data will be written for the given options.
     *
     * @param options The options to apply when encoding.
     */
    c d(i options);
}
