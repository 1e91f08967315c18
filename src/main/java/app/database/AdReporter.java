/*
 * attach opens a SQLite helper once; report, reportShow and reportClick each add one timestamped
 * row, and the count methods query only shown rows of one type between two times. Until attach
 * runs with a context, inserts are dropped and counts return 0. All database work is synchronized
 * on the single instance.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps a local record of the ads shown and clicked (id, ad type, eCPM, platform, time), so the
 * risk checks can count today's splash and feed ads.
 */
public class AdReporter {
    /** Ad type codes of the records (0 reward, 1 full-screen, 2 interstitial, 3 splash, 4 interstitial full, 5 native feed). */
    public static final int TYPE_SPLASH = 3;
    /**
     * Type codes are stored as given; only these two are queried here.
     */
    public static final int TYPE_FEED = 5;
    private static final int ACTION_SHOW = 1;
    private static final int ACTION_CLICK = 2;
    private static final AdReporter INSTANCE = new AdReporter();
    private SQLiteOpenHelper helper;

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(Context context) {
        // Repeat calls keep the first helper, and the application context is used so the helper
        // does not hold an activity.
        if (helper != null || context == null) {
            return;
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "ad_report.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE ad_event (ad_id TEXT, type INTEGER, action INTEGER, ecpm TEXT, platform TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** An ad was shown. */
    public void report(String adId, int type, String ecpm, String platform) {
        // Writes the same row as reportShow; both record action 1.
        insert(adId, type, ACTION_SHOW, ecpm, platform);
    }

    public void reportShow(String adId, int type, String ecpm, String platform) {
        insert(adId, type, ACTION_SHOW, ecpm, platform);
    }

    public void reportClick(String adId, int type, String platform) {
        // Clicks store no eCPM and are never counted, since count asks for shows only.
        insert(adId, type, ACTION_CLICK, null, platform);
    }

    /** Splash ads shown between the two times (milliseconds, as text). */
    public int countSplashInRange(String from, String to) {
        return count(TYPE_SPLASH, from, to);
    }

    /** Feed ads shown between the two times (milliseconds, as text). */
    public int countFeedInRange(String from, String to) {
        return count(TYPE_FEED, from, to);
    }

    private synchronized void insert(String adId, int type, int action, String ecpm, String platform) {
        if (helper == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("ad_id", adId);
        values.put("type", type);
        values.put("action", action);
        values.put("ecpm", ecpm);
        values.put("platform", platform);
        // The time is the device clock at insert, in milliseconds, the unit the range bounds must
        // use.
        values.put("time", System.currentTimeMillis());
        helper.getWritableDatabase().insert("ad_event", null, values);
    }

    private synchronized int count(int type, String from, String to) {
        if (helper == null) {
            return 0;
        }
        // BETWEEN includes both ends: bounds 1000 and 2000 count shows timed 1000 through 2000
        // inclusive.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM ad_event WHERE type = ? AND action = ? AND time BETWEEN ? AND ?",
                new String[]{String.valueOf(type), String.valueOf(ACTION_SHOW), from, to});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closed in finally so the cursor is released even if reading fails.
            cursor.close();
        }
    }
}
