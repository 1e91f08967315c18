/*
 * Drives the incoming-call overlay through DialerHome's helpers. It grants permissions, records
 * every media source that ShadowMediaPlayer is given, registers a one-contact provider, and stores
 * a default show and one show for a number. It then posts START_CALL_LISTENER on EventBus, sends
 * phone-state broadcasts, and reads DialerHome.screen to find the overlay's text.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import dialer.store.PhoneDbUtils;
import dialer.store.UnknownPhoneCache;
import event.BusEvent;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.UserRingModel;

@RunWith(RobolectricTestRunner.class)
public class CallOverlayTest {

    /**
     * Once a call show is set (the setting's success starts the call listener), an incoming call
     * shows the overlay over everything: the show stored for that number (greenDAO) or else the
     * default one, and the contact's name from the device's contacts; it goes when the call ends.
     */
    @Test
    public void incomingCallShowsTheStoredShowAndTheContact() throws Exception {
        DialerHome.start();
        Application app = RuntimeEnvironment.getApplication();
        DialerHome.grantAll();
        List<DataSource> played = new ArrayList<>();
        // Every data source the player is given is appended to played and reported with a 1000 ms
        // duration and no preparation delay, so the last entry is the video that was played most
        // recently.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // The contact's number is stored with a space and a hyphen, while the call comes from the
        // bare digits; the name is still expected on the overlay.
        contacts("妈妈", "138 0013-8000");
        // The record with a null number goes to UnknownPhoneCache as the default show; the
        // numbered record goes through PhoneDbUtils into the database.
        UnknownPhoneCache.getInstance().savePhone(record(null, "/sdcard/default.mp4"));
        PhoneDbUtils.insert(app, record("13800138000", "/sdcard/mum.mp4"));
        // The same event that the setting's success posts; the call listener has to be running
        // before the first broadcast.
        EventBus.getDefault().post(new BusEvent("START_CALL_LISTENER", null));

        ring(TelephonyManager.EXTRA_STATE_RINGING, "13800138000");
        // The overlay's text joins its fields with |: the contact's name, then the bare number.
        DialerHome.await(() -> DialerHome.screen().contains("妈妈|13800138000|"));
        assertEquals(DataSource.toDataSource("/sdcard/mum.mp4"), played.get(played.size() - 1));
        ring(TelephonyManager.EXTRA_STATE_IDLE, null);
        // No await is needed here, because ring returns only after DialerHome.await has run
        // following the IDLE broadcast.
        assertFalse(DialerHome.screen().contains("13800138000"));

        // 10086 has neither a stored record nor a contact, so the default show is expected, with
        // an empty name in front of the number.
        ring(TelephonyManager.EXTRA_STATE_RINGING, "10086");
        DialerHome.await(() -> DialerHome.screen().contains("|10086|"));
        assertEquals(DataSource.toDataSource("/sdcard/default.mp4"), played.get(played.size() - 1));
    }

    static UserRingModel record(String number, String video) {
        UserRingModel model = new UserRingModel();
        model.setPhoneNumber(number);
        model.setVideoLocalPath(video);
        return model;
    }

    static void ring(String state, String number) {
        // A null number is put as a null extra, as happens for the IDLE state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // The condition holds at once; callers rely on the broadcast's effects being visible once
        // ring returns.
        DialerHome.await(() -> true);
    }

    /** The device's contacts: one person with one number. */
    static void contacts(String name, String number) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The cursor takes the caller's projection as its columns, and addRow throws
                // unless the projection has exactly four columns; the values are expected in the
                // order id, number, name, 0.
                MatrixCursor cursor = new MatrixCursor(projection);
                // Only the phone-numbers URI gets the row; every other contacts query answers an
                // empty cursor.
                if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                    cursor.addRow(new Object[]{7, number, name, 0});
                }
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // The provider takes no writes: insert, delete and update change nothing.
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }
}
