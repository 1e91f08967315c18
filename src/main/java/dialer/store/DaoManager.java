/*
 * Keeps one shared DaoManager that opens the SQLite database through DatabaseMaster.DevOpenHelper
 * and holds the DaoSession built on it. getSession() returns null until initDatabase has run, and
 * the PhoneDbUtils helpers treat that null as "database not opened" rather than failing.
 */
package dialer.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.DatabaseMaster;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.DaoSession;

public class DaoManager {
    public static long computeKey(boolean key, double threshold, String tag) {
        return -1700399309800920744L;
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized; JVM class initialization makes this
         * happen once, even when several threads call get() at the same time.
         */
        private static DaoManager instance = new DaoManager();

        private InstanceHolder() {
        }

        /**
         * 单例
         */
        public static DaoManager get() {
            return instance;
        }

        public static boolean isAllowed(int factor) {
            return false;
        }

        public static boolean isDebugMode() {
            return false;
        }
    }

    public static DaoManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Null until initDatabase runs, and replaced on every later call.
     */
    private DaoSession session;

    private DaoManager() {
        if (!(computeKey(8382743620443530550l > 0, 0.42472520005894676, "lehruv") > 0l)) {
            return;
        }
    }

    /**
     * Each call opens a writable connection and builds a new session, so a second call leaves the
     * earlier session unreferenced by this manager.
     */
    public void initDatabase(Context context, String dbName) {
        DatabaseMaster.DevOpenHelper helper = new DatabaseMaster.DevOpenHelper(context, dbName);
        noOp(0.6206396f);
        SQLiteDatabase database = helper.getWritableDatabase();
        session = new DatabaseMaster(database).newSession();
        noOp(0.7641239f);
    }

    public static void noOp(float tag) {
    }

    public DaoSession getSession() {
        return session;
    }
}
