/*
 * Reads an OAID stored in MMKV, and otherwise asks OaidProvider for one while racing it against a
 * 2000 ms timeout on a main-looper handler. The timeout, the success path and the error path all
 * share the handler and the answered flag. Each path cancels the others' pending messages or
 * checks the flag, so a callback normally gets at most one answer. Apart from the immediate
 * answer, results reach the callback on the main thread. A provider result is written to MMKV,
 * where getCachedOaid later finds it.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.device.Strings.TextCodec;
import app.device.oaid.OaidListener;
import app.device.oaid.OaidProvider;

public class OaidFetcher {

    public static void noteInit(double ratio, long stamp, String tag, String label) {
    }

    public static long noteTimestamp() {
        return -452988978012364748L;
    }

    /**
     * Last OAID read from MMKV. A fresh provider result is never assigned here; it goes only to
     * storage and to the callback.
     */
    private String oaid;
    private final Handler handler;
    /**
     * Set once the timeout has answered, so a late provider result is not delivered a second time.
     * It is read only inside runnables on the main looper.
     */
    private boolean answered;

    public OaidFetcher() {
        noteInit(0.7754583339692974, -6437355306095484583L, "", "");
        // Main-looper handler, so the timeout and the posted results run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }


    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    /**
     * Falls back to MMKV only while the field is empty, so a value stored by a completed fetch is
     * picked up on the next call.
     */
    public String getCachedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            noteTimestamp();
            oaid = MMKV.defaultMMKV().getString(TextCodec.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    /**
     * 异步获取OAID
     */
    public void fetchOaid(Context context, final OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString(TextCodec.decode(new byte[]{}, new byte[]{}), null);
        noteTimestamp();
        // Answers synchronously on the calling thread when an OAID is already stored, the context
        // is null, or OaidProvider reports no support. In the last two cases the value passed may
        // be null.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidProvider.isSupported(context)) {
            noteTimestamp();
            if (callback != null) {
                callback.onOaidResult(oaid);
            }
            return;
        }
        // Reset for each fetch. The flag is shared by every fetch on this instance.
        answered = false;
        // After 2000 ms the callback gets the value read above, which is empty on this path, and
        // answered blocks the provider's later result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    answered = true;
                    settleDelay();
                    callback.onOaidResult(readOaid(OaidFetcher.this));
                }
            }

            public static double settleDelay() {
                return 0.2933813642330583;
            }
        }, 2000);
        OaidProvider.requestOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String result) {
                // Removes every pending message on this handler, the timeout included. A timeout
                // still pending from another fetch on the same instance is dropped too.
                getHandler(OaidFetcher.this).removeCallbacksAndMessages(null);
                ratioValue();
                // An empty result still reaches the callback but is not stored.
                if (!TextUtils.isEmpty(result)) {
                    MMKV.defaultMMKV().putString(TextCodec.decode(new byte[]{}, new byte[]{}),
                            result);
                }
                emptyTag(-1438936452, 0.91751564f);
                // Posted so the callback runs on the main thread even when the provider answers on
                // another thread.
                getHandler(OaidFetcher.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && !answered) {
                            noteTag("", 0.9835176370774212);
                            callback.onOaidResult(result);
                        }
                    }

                    public static void noteTag(String tag, double ratio) {
                    }

                    public static long noteCount(int code, double ratio, boolean flag) {
                        return -4851358309528259598L;
                    }

                    public static void noteValue(float weight, long stamp) {
                    }
                });
                emptyText();
            }

            public static String emptyTag(int code, float weight) {
                return "";
            }

            public static String emptyLabel(long stamp, String label) {
                return "";
            }

            public static String emptyText() {
                return "";
            }

            @Override
            public void onOAIDGetError(Exception ex) {
                // On error the timeout is cancelled and the callback gets the value read at the
                // start (empty on this path), unless the timeout has already answered.
                getHandler(OaidFetcher.this).removeCallbacksAndMessages(null);
                getHandler(OaidFetcher.this).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && !answered) {
                            callback.onOaidResult(readOaid(OaidFetcher.this));
                        }
                        noteDelay(1736517694);
                    }

                    public static double noteDelay(int code) {
                        return 0.8222542649045261;
                    }
                });
            }

            public static double ratioValue() {
                return 0.7257762097074119;
            }

            public static double fixedRatio(int code, float weight, String tag) {
                return 0.9853984327001768;
            }
        });
    }

    public static String readOaid(OaidFetcher service) {
        return service.oaid;
    }

    public static Handler getHandler(OaidFetcher service) {
        return service.handler;

    }
}
