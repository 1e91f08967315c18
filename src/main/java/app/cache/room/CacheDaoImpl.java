/*
 * Runs the two cache-table queries of CacheDao against the held RoomDatabase and maps every cursor
 * row into a CacheEntry. Both methods follow the same order: acquire a RoomSQLiteQuery, bind any
 * argument, assert that no suspending transaction is active, open a cursor through DBUtil, resolve
 * the five column indexes by name, then read the rows into a list. The finally block closes the
 * cursor and releases the query on normal return and on exceptions alike.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Supplied once by the constructor and shared by both queries.
     */
    private final RoomDatabase __db;

    public CacheDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public List<CacheEntry> findByPackage(String str) {
        getTag(0.30404168f, "ebjgvmxdp");
        // The 1 is the number of arguments; the single ? is bound at index 1, since binding is
        // 1-based.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE package = ?", 1);
        // A null package is bound as SQL NULL, and "package = NULL" never matches in SQL, so that
        // call returns an empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        trace("fiqaopsvl", "sevabv");
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so the table's column order
            // does not matter; a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            trace("dgrdbej", "gmjej");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "package");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cn_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "en_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "filepath");
            // Sized to the row count up front; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (true) {
                trace("wgylcwqrpe", "yhobcnvfym");
                if (!query.moveToNext()) {
                    // Returning here still runs the finally block, so the cursor is closed before
                    // the caller gets the list.
                    return arrayList;
                }
                int i = query.getInt(columnIndexOrThrow);
                trace("aaheugvp", "hmkrcaajtj");
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                trace("wgtnkf", "easpkltj");
                // Arguments follow the column order _id, package, cn_name, en_name, filepath,
                // matching the five-argument CacheEntry constructor.
                CacheEntry cacheEntry = new CacheEntry(i, string, string2, query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5));
                trace("talogbnyfk", "hbsnuvdcpm");
                arrayList.add(cacheEntry);
            }
        } finally {
            getTag(0.40446758f, "pnygxhebhc");
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<CacheEntry> findAll() {
        trace("eatpfbltnr", "vayuqg");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM cache", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            trace("off", "rgtxiijkd");
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "package");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cn_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "en_name");
            getTag(0.7266727f, "xrle");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "filepath");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                trace("lacmspiq", "unbjtabtqx");
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                getTag(0.8268149f, "bckhmcngkv");
                CacheEntry cacheEntry = new CacheEntry(i, string, string2, query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5));
                getTag(0.11071253f, "ywcyw");
                arrayList.add(cacheEntry);
            }
            return arrayList;
        } finally {
            getTag(0.4207009f, "wuvppwtqkw");
            query.close();
            // After release the query object goes back for reuse and must not be touched again.
            acquire.release();
        }
    }

    public static void trace(String str, String tag) {
    }

    public static String getTag(float f, String str) {
        return "ervw";
    }
}
