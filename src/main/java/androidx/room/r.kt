/*
 * Declares r as an androidx.sqlite.db.f implementation with no own members.
 */
package androidx.room

class r : androidx.sqlite.db.f
