package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.v;

/**
 * A transformation applied to resources.
 *
 * @param <T> The specific type of resource this transformation handles.
 */
public interface m<T> extends g {
    /**
     * Returns a transformed resource given an input resource and output dimensions.
     */
    v a(com.bumptech.glide.h context,
        v resource,
        int outWidth,
        int outHeight);
}
