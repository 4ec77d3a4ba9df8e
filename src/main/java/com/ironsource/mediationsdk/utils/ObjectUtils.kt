package com.ironsource.mediationsdk.utils

import com.ironsource.mediationsdk.logger.IronLog

/**
 * Failures are logged to IronLog.API at error level. validateNotNull returns false after logging
 * and never throws. firstNonNull returns a non-null first even when secondary is also set.
 */
object ObjectUtils {
    /**
     * Return the first non-null value from an optional first value and default second value.
     *
     * @param first An optional first value of any type.
     * @param secondary A default second value of any type.
     *
     * @return the first value if not null, secondary otherwise.
     */
    fun <T> firstNonNull(first: T?, secondary: T): T = first ?: secondary

    /**
     * Validates that an arbitrary object is not null and logs an error with the given message on
     * validation failure.
     *
     * @param value The value to validate against null-ness.
     * @param message The error message to log on validation failure.
     *
     * @return true if the object is valid (non-null), false if not.
     */
    fun validateNotNull(value: Any?, message: String): Boolean =
        if (value != null) true else message.apply { IronLog.API.error(this) }.let { false }
}
