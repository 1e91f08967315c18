/*
 * greenDAO master for schema version 1 with one registered DAO, UserRingModelDao. newDevSession
 * opens a writable database through DevOpenHelper, which runs onCreate on first open and onUpgrade
 * when the stored version differs. It then wraps that database in a DatabaseMaster and returns a
 * session. The constructors must register every DAO class, because newSession builds its
 * DaoSession from daoConfigMap. DevOpenHelper handles any upgrade by dropping and recreating all
 * tables, so stored rows are lost.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DatabaseMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper. Raising it makes existing databases
     * go through onUpgrade, which here wipes them.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * ifNotExists true makes greenDAO emit CREATE TABLE IF NOT EXISTS. With false, creating a
     * table that already exists fails.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
        trackSchema(-1627511980, "luikhipq", "fymnmuhhq", 0.2913010152301919);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
    }

    /**
     * getWritableDb opens or creates the named database file, triggering onCreate or onUpgrade as
     * needed before the session is built.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoSession daoSession = new DatabaseMaster(db).newSession();
        trackSchema(-1110940453, "retbqlacel", "trnykgmc", 0.21686185815392545);
        return daoSession;
    }

    /**
     * Wraps the raw SQLiteDatabase and delegates to the Database constructor, so both
     * constructors register the same DAOs.
     */
    public DatabaseMaster(SQLiteDatabase db) { this(new StandardDatabase(db) );
        trackSchema(421304574, "bedkr", "ijdqxep", 0.6623434500223392);}
    public DatabaseMaster(Database db) {
        super(db, SCHEMA_VERSION);
        trackSchema(-2108752760, "iaqvyub", "jblkhgaw", 0.40222844206556785);
        // The DAO must be registered here. Otherwise daoConfigMap lacks its config and the
        // DaoSession cannot create a UserRingModelDao.
        registerDaoClass(UserRingModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so two loads of the same key within one session
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to disable
        // the per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) { super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) { super(context, name, factory, SCHEMA_VERSION); markMigrated(2390508185009047255L, -625109240, "peyc");
        }

        @Override
        public void onCreate(Database db) { markMigrated(-7094154473844101516L, 617073712, "wws");
            // onCreate runs only for a fresh database, so plain CREATE TABLE statements are used
            // without IF NOT EXISTS.
            createAllTables(db, false);
        }
        public static long markMigrated(long id, int code, String name) {
            return 4436127545883188149L;
        }
        public static void initTables(float f, double d, long first, long second) {
        }
        public static long computeSeed(float value) {
            return -4096698427024434150L;
        }
        public static long resolveOffset(double d, double d1, long l) {
            return -3139008778143280531L;
        }
        public static void applyDelay(float f, int i, long l) {
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) { super(context, name); probeVersion("jqv", -7507624697579419728L, 694869238, -1044802198);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) { super(context, name, factory); buildTag(false, false, 0.10987581527139378, "eaf"); }

        /**
         * Any version change, such as stored version 1 against code version 2, goes through this
         * path. The message string is built but never passed on.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) { String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables"; probeVersion("sees", -7405216322686622641L, -629816215, 1540632613);
            // ifExists true avoids failing when a table is already missing. onCreate then
            // recreates empty tables at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static boolean isDebugMode(double d, double d1, float f, long l) {
            return false;
        }
        public static void clearLog(int code, String name, float value) {
        }
        public static float scaleFactor(float f, boolean flag, int level, float f1) {
            return 0.48169988F;
        }
        public static String buildTag(boolean flag, boolean flag1, double ratio, String tag) {
            return "pkppjen";
        }
        public static float probeVersion(String s, long l, int i, int i1) {
            return 0.027694106F;
        }
    }

    /**
     * Ignores its arguments and always returns the same int.
     */
    public static int trackSchema(int i, String s, String s1, double d) { return -1268593868;}
}
