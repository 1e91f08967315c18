/*
 * Gives the whole process one Room database over the file "filepath.db". It is built on the first
 * request, and its single DAO serves the cache table.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.room.CacheDao;

/**
 * The junk-path database "filepath.db" (table cache: package, cn_name, en_name, filepath), which
 * CacheScanner copies from the assets before the first query.
 */
public abstract class PathDatabase extends RoomDatabase {
    private static volatile PathDatabase instance;

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock, and the inner
     * check stops two racing first calls from building two databases.
     */
    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database never holds on to the
                    // activity or service that was passed in.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db").build();
                }
            }
        }
        return instance;
    }

    public abstract CacheDao pathDao();
}
