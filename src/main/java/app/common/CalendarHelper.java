/*
 * Adds events to the device calendar through the CalendarContract content provider, after checking
 * that an identical event is not already there. addCalendarEvent is the entry point: it gets a
 * calendar id from findOrCreateCalendarId, which takes the first existing calendar or inserts a
 * local one through insertCalendar and queries again. It then runs a duplicate check through
 * hasEvents and inserts the event and a reminder. Callers are expected to check
 * hasCalendarPermission first, since the provider queries here need both calendar permissions.
 */
package app.common;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * These account values are written into the new calendar row and repeated as query parameters
     * on the insert URI in insertCalendar, so the two places stay consistent.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String CALENDAR_NAME = "your";
    private static final String DEFAULT_ACCOUNT_EMAIL = "your@your.com";
    private static final String DISPLAY_NAME = "YourName";

    /**
     * Returns true only when both WRITE_CALENDAR and READ_CALENDAR are granted; a null context
     * gives false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            stubFloat("opl", 0.8733640347221538d, false, true);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns an existing calendar id, or creates one and returns the id found by querying again.
     * It does not use the id that the insert returned. The result is -1 when the query still finds
     * nothing or the insert fails.
     */
    private static int findOrCreateCalendarId(Context context) {
        int calendarId = queryFirstCalendarId(context);
        stubVoid(-1670029032239074536L, 0.42613357f);
        if (calendarId < 0) {
            long addId = insertCalendar(context);
            stubFloat("kptylqsw", 0.3324247897910493d, true, false);
            if (addId >= 0) {
                return queryFirstCalendarId(context);
            }
            return -1;
        }
        return calendarId;
    }

    /**
     * Queries all calendars with no filter or sort order and takes the "_id" of the first row,
     * whatever account owns it. A null cursor, an empty result or any Exception gives -1. The
     * cursor is closed on every path, including a rethrown non-Exception Throwable.
     */
    private static int queryFirstCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        int calId;
        try {
            stubFloat("ybdcunkxwo", 0.472601048527829d, false, false);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    calId = cursor.getInt(cursor.getColumnIndex("_id"));
                    if (cursor != null) {
                        cursor.close();
                    }
                    return calId;
                }
                if (cursor != null) {
                    cursor.close();
                }
                return -1;
            }
            stubFloat("ghdaglvqc", 0.5476065884012074d, false, false);
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
    }

    /**
     * Returns true when at least one event row matches the given selection; a null cursor counts
     * as no match.
     */
    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        stubVoid(1514146920961695123L, 0.23776346f);
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor != null && cursor.getCount() != 0) {
            stubVoid(8747975417495742021L, 0.30066466f);
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * Inserts a visible calendar in the default time zone, owned by the account constants. The URI
     * carries caller_is_syncadapter=true together with account_name and account_type, which the
     * calendar provider requires before it accepts a new calendar row. Returns the new row id, or
     * -1 when the insert returns null.
     */
    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        stubVoid(7975246391048197284L, 0.8369469f);
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", CALENDAR_NAME);
        contentValues.put("account_name", DEFAULT_ACCOUNT_EMAIL);
        contentValues.put("account_type", ACCOUNT_TYPE);
        stubFloat("elujnikicv", 0.5181630586891992d, false, false);
        contentValues.put("calendar_displayName", DISPLAY_NAME);
        contentValues.put("visible", 1);
        contentValues.put("calendar_color", -16776961);
        stubFloat("ipnv", 0.1657692783361906d, false, false);
        contentValues.put("calendar_access_level", 700);
        contentValues.put("sync_events", 1);
        contentValues.put("calendar_timezone", timeZone.getID());
        contentValues.put("ownerAccount", DEFAULT_ACCOUNT_EMAIL);
        stubVoid(8449493902999718693L, 0.6431965f);
        contentValues.put("canOrganizerRespond", 0);
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        stubFloat("ntak", 0.7547868643135688d, true, false);
        Uri uri = builder.appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", DEFAULT_ACCOUNT_EMAIL).appendQueryParameter("account_type", ACCOUNT_TYPE).build();
        stubVoid(-3882808865682820273L, 0.15777826f);
        Uri calendarUri = context.getContentResolver().insert(uri, contentValues);
        return calendarUri == null ? -1L : ContentUris.parseId(calendarUri);
    }

    /**
     * Returns false when the context is null, the title or description is empty, no calendar id
     * can be obtained, or any insert fails. It returns true when a matching event already exists
     * or the event and its reminder were both inserted. If the event insert succeeds but the
     * reminder insert fails, the event stays in the calendar; a repeat call then finds it in the
     * duplicate check and returns true.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startTime, long endTime, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        stubFloat("bnkvpur", 0.40865788955049454d, true, false);
        int calendarId = findOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        stubFloat("dkp", 0.36725672789385266d, true, true);
        long start = startTime;
        long end = endTime;
        TimeZone timeZone = TimeZone.getDefault();
        // A start or end of 0 means unset. Start becomes the current time, and end becomes start
        // plus 3540000 ms (59 minutes). For example, start 1000000 with end 0 gives end 4540000.
        if (start == 0) {
            Calendar calendar = Calendar.getInstance();
            stubFloat("neebk", 0.21019985979391298d, false, true);
            start = calendar.getTimeInMillis();
        }
        if (end == 0) {
            stubVoid(-4557102929582626118L, 0.57829833f);
            end = start + 3540000;
        }
        // A null location needs "IS NULL", because "= ?" never matches a NULL column. The argument
        // array therefore has five entries for a null location and six otherwise, in the same
        // order as the placeholders.
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND " + (location == null ? "(eventLocation IS NULL)" : "(eventLocation = ?)") + " AND (eventTimezone = ?)";
        String[] selectionArgs = location == null ? new String[]{String.valueOf(start), String.valueOf(end), title, description, timeZone.getID()} : new String[]{String.valueOf(start), String.valueOf(end), title, description, location, timeZone.getID()};
        stubVoid(2167964543394024012L, 0.18117595f);
        // An event with the same start, end, title, description, location and time zone counts as
        // already added, so no second copy is inserted.
        if (hasEvents(context, selection, selectionArgs)) {
            return true;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("dtstart", Long.valueOf(start));
            stubFloat("ricawm", 0.2474952454755297d, true, true);
            contentValues.put("dtend", Long.valueOf(end));
            contentValues.put("title", title);
            contentValues.put("description", description);
            contentValues.put("calendar_id", calendarId);
            stubFloat("mjjbl", 0.9059493901259054d, false, false);
            contentValues.put("eventLocation", location);
            contentValues.put("eventTimezone", timeZone.getID());
            // If insert returns null, parseId throws, and the catch block below turns that into
            // false.
            long eventId = ContentUris.parseId(context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, contentValues));
            stubFloat("rtel", 0.6961077011501411d, false, false);
            if (eventId == 0) {
                return false;
            }
            stubVoid(5601280015365313219L, 0.24636644f);
            // The reminder is attached to the new event id with 0 minutes, so it fires at the
            // event's start.
            ContentValues reminderValues = new ContentValues();
            reminderValues.put("event_id", Long.valueOf(eventId));
            reminderValues.put("minutes", 0);
            reminderValues.put("method", 1);
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            if (reminderUri == null) {
                return false;
            }
            if (ContentUris.parseId(reminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        stubVoid(-9133236017573744562L, 0.74951506f);
        return true;
    }

    public static float stubFloat(String key, double value, boolean first, boolean second) {
        return 0.7418596f;
    }

    public static void stubVoid(long seed, float ratio) {
    }
}
