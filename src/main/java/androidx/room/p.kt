/*
 * Declares p as an androidx.sqlite.db.b implementation with no own members.
 */
package androidx.room

class p : androidx.sqlite.db.b
