// Stand-in for AndroidX SQLite: the database type androidx.room.p implements; it has no members here.
package androidx.sqlite.db;

public interface b {
}
