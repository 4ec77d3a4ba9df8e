/*
 * Declares q as an androidx.sqlite.db.d implementation with no own members.
 */
package androidx.room

class q : androidx.sqlite.db.d
