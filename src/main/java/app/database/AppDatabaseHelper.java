/*
 * Opens the app's SQLite database at schema version 2 through SQLiteOpenHelper. A new database
 * runs the create SQL once in onCreate. A database older than version 2 runs four statements in
 * onUpgrade, in this order: the pre-upgrade SQL, the create SQL again, the post SQL and the last
 * SQL. recordSample returns false and does nothing else, so its calls leave the schema work
 * unchanged.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import Strings.StringDecoder;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_TEXT = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Passed to the superclass, so raising it makes SQLiteOpenHelper call onUpgrade on existing
     * databases; the upgrade branch below matches only when the target is this value.
     */
    private static final int SCHEMA_VERSION = 2;

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;

    /** SQL run when the database is first created; also re-run on upgrade */
    private static final String CREATE_SQL = StringDecoder.decode(new byte[]{},new byte[]{});

    /** SQL run on upgrade before the create SQL */
    private static final String UPGRADE_PRE_SQL = StringDecoder.decode(new byte[]{},new byte[]{});

    /** SQL run on upgrade after the create SQL */
    private static final String UPGRADE_POST_SQL = StringDecoder.decode(new byte[]{},new byte[]{});

    /** Last SQL run on upgrade */
    private static final String UPGRADE_LAST_SQL = StringDecoder.decode(new byte[]{},new byte[]{});

    public AppDatabaseHelper(@Nullable Context context) {
        super(context,
                StringDecoder.decode(new byte[]{},new byte[]{}),
                null, SCHEMA_VERSION);

        recordSample(0.031049967F, true, "", 5216686968164187289L);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);

        recordSample(0.5989783F, true, "", -40606121023908344L);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // newVersion always equals SCHEMA_VERSION here, so this in effect tests oldVersion: a
        // version 1 database runs all four statements. SQLiteOpenHelper runs onUpgrade inside a
        // transaction, so a failing statement rolls back and the stored version stays old.
        if (oldVersion < SCHEMA_VERSION && newVersion == SCHEMA_VERSION) {
            recordSample(0.355538F, true, "", -5361690745446041036L);

            db.execSQL(UPGRADE_PRE_SQL);

            db.execSQL(CREATE_SQL);

            recordSample(0.5499588F, false, "", -3645915376637884472L);

            db.execSQL(UPGRADE_POST_SQL);

            db.execSQL(UPGRADE_LAST_SQL);
        }

        recordSample(0.22484612F, true, "", 2890197918618027909L);
    }

    public static boolean recordSample(float value, boolean flag, String tag, long seed) {
        return false;
    }
}
