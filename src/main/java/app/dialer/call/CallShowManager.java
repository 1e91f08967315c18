/*
 * A single process-wide instance holds the application context, one phone-state receiver and at
 * most one overlay. init can run more than once, from start-up and from the notification listener,
 * and its guards keep repeated calls from registering twice. Every broadcast goes through
 * onPhoneState, which creates the overlay on the first ringing broadcast that carries a number and
 * removes it on any other state. The overlay's listener clears the reference before answering or
 * rejecting through TelecomManager.
 */
package app.dialer.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialer.library.widget.FloatingCallView;
import dialer.store.PhoneDbUtils;
import dialer.store.UnknownPhoneCache;
import event.BusEvent;

/**
 * Drives the incoming-call overlay. Once started (START_CALL_LISTENER on the bus, or at init when
 * a call show is already stored) it follows the phone state and shows FloatingCallView while a
 * call rings; its buttons answer or reject the call.
 */
public class CallShowManager {
    private static final CallShowManager INSTANCE = new CallShowManager();

    /**
     * Application context, so the singleton keeps no Activity. It is null until init, and start
     * does nothing before then.
     */
    private Context context;
    /**
     * Non-null once registered. This class never unregisters it, so it lasts as long as the
     * process.
     */
    private BroadcastReceiver receiver;
    /**
     * The overlay on screen, or null. It also keeps a second overlay from being shown for the same
     * ring.
     */
    private FloatingCallView callView;

    public static CallShowManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A call show stored in an earlier run keeps working after a restart.
        if (!TextUtils.isEmpty(UnknownPhoneCache.getInstance().getCachedPhone().getVideoLocalPath())
                || !PhoneDbUtils.queryAll(this.context).isEmpty()) {
            start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BusEvent event) {
        // Any other bus key is ignored.
        if (event != null && "START_CALL_LISTENER".equals(event.key)) {
            start();
        }
    }

    public void start() {
        // A second call finds the receiver already set and returns, so start can be called freely.
        if (receiver != null || context == null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The number extra may be null; onPhoneState skips ringing broadcasts without one.
                onPhoneState(intent.getStringExtra(TelephonyManager.EXTRA_STATE),
                        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
            }
        };
        context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    /**
     * Any state other than ringing, null included, dismisses the overlay if one is showing.
     */
    public void onPhoneState(String state, String number) {
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // Newer releases send the ringing state twice, once without the number.
            if (!TextUtils.isEmpty(number) && callView == null) {
                show(number);
            }
        } else if (callView != null) {
            callView.dismiss();
            // Cleared so the next ringing broadcast can show a new overlay.
            callView = null;
        }
    }

    private void show(String number) {
        callView = new FloatingCallView(context);
        callView.setListener(new FloatingCallView.CallListener() {
            @Override
            public void onAnswer() {
                // Cleared before acting, so onPhoneState will not call dismiss on it and the next
                // ring can show a new overlay.
                callView = null;
                answer();
            }

            @Override
            public void onReject() {
                callView = null;
                reject();
            }

            @Override
            public void onFailed() {
                // On failure only the reference is dropped; the call is left as it is.
                callView = null;
            }
        });
        callView.show(number);
    }

    private void answer() {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            // acceptRingingCall is called only from Android O. On older releases answering does
            // nothing, and a missing answer permission surfaces as the SecurityException below.
            if (telecomManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telecomManager.acceptRingingCall();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void reject() {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            // endCall is called only from Android P; on earlier releases no call is ended.
            if (telecomManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecomManager.endCall();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
