/*
 * Supplies Room with four things: an open helper for the file at version 1, a change tracker for
 * the one cache table, a row wipe, and a DAO built on demand. Opening the file runs onCreate only
 * when the file has no schema yet. A version change in either direction leaves the data untouched.
 */
package qlib.core.system.junk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.room.CacheDao;
import app.cache.room.CacheDaoImpl;

/**
 * The implementation Room looks up for PathDatabase. The database comes filled from the assets,
 * so its version is taken as it is; an empty one gets the cache table.
 */
public final class PathDatabase_Impl extends PathDatabase {
    /**
     * Built on the first pathDao call and reused after that; volatile so other threads see the
     * finished object.
     */
    private volatile CacheDao cacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // IF NOT EXISTS keeps an existing cache table and its rows as they are.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
                    }

                    // Empty, so a file with an older version keeps its rows and schema unchanged.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }

                    // The default callback throws here; this empty override opens a newer file
                    // without complaint.
                    @Override
                    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        // The factory only builds the helper; the file is opened on the first getWritableDatabase
        // or getReadableDatabase call.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers of Room queries are notified when this table changes.
        return new InvalidationTracker(this, "cache");
    }

    @Override
    public void clearAllTables() {
        // Removes every row but keeps the table.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cache`");
    }

    @Override
    public CacheDao pathDao() {
        // Double-checked on this database's own lock, so racing callers end up sharing a single
        // CacheDaoImpl.
        if (cacheDao == null) {
            synchronized (this) {
                if (cacheDao == null) {
                    cacheDao = new CacheDaoImpl(this);
                }
            }
        }
        return cacheDao;
    }
}
