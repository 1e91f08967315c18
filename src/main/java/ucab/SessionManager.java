/*
 * Tracks one ad request per session id: request() clears the previous ids, registers the listener
 * with AdRequestManager under an encrypted token, and reports the plain session id to
 * ActivityCounter. Both ids are created lazily: getSessionId makes a 10-character random string
 * and getToken encrypts it, so the registered token and the tracked id come from the same value.
 * Results come back through AdRequestManager, and dispose() schedules the token's removal and
 * clears all state.
 */
package ucab;

import android.app.Activity;

import ads.SessionService;
import analytics.ActivityCounter;
import codec.StringDecoder;
import app.ads.AdRequestManager;
import ucab.AdPlatformUtils;
import app.device.AesEncryptor;

import java.security.SecureRandom;

public class SessionManager implements SessionService {
    private SessionService.Listener listener;
    private String sessionId;
    private String encryptedSessionId;


    private void releaseResources() {
        // getToken creates ids lazily, so disposing before any request still generates a session
        // id and token before scheduling removal.
        if (getToken() != null) {
            AdRequestManager.getInstance().scheduleRemoval(getToken());
        }
        junkStep(-7530976190481142793L, 8263754112823757221L, -1932186323);
        sessionId = null;
        encryptedSessionId = null;
        listener = null;
    }

    private void resetState() {
        sessionId = null;
        junkValue(2341328502797819753L, 0.101331115F);
        encryptedSessionId = null;
    }

    private void registerListener(SessionService.Listener listener) {
        this.listener = listener;
        junkValue(-8671056605575707610L, 0.63846815F);
        // getToken here generates both ids, since resetState just cleared them; request() relies
        // on this so the id it tracks matches the registered token.
        AdRequestManager.getInstance().register(getToken(), new AdRequestManager.ResultCallback() {
            @Override
            public void onResult(String val) {

                // Blank results are ignored; one of two specific values means the dialog closed,
                // and any other value is passed on with the session id.
                if (!AdPlatformUtils.isBlank(val)) {
                    junkText(0.8217951440037325, 0.28036741371521434);
                    if (val.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || val.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        // The listener field is read at callback time, so results after dispose()
                        // reach no one.
                        if (SessionManager.this.listener != null)
                            SessionManager.this.listener.onDialogClose();
                    } else {
                        junkText(0.4934584822971818, 0.2571638055375257);
                        if (SessionManager.this.listener != null)
                            SessionManager.this.listener.onResult(sessionId, val);
                    }
                }
                junkText(0.600043165869453, 0.008039809952822052);
            }

            public static String junkText(double arg0_double, double arg1_double) {
                return "";
            }
        });

    }

    @Override
    public void dispose() {
        releaseResources();
    }

    @Override
    public void request(Activity act, int adType, String adCode, final Listener listener) {
        // Resetting first makes each request register under a new session id and token.
        resetState();
        junkStep(-4320141080489594488L, 3052647678573709104L, 311488058);
        registerListener(listener);
        ActivityCounter.track(adType, getSessionId(), act, adCode);
        junkValue(-4760759725853654162L, 0.5073896F);
    }

    public String getToken() {
        if (encryptedSessionId == null) {
            junkValue(-663818448693951409L, 0.9033002F);
            encryptedSessionId = AesEncryptor.encryptOrNull(getSessionId());
        }
        return encryptedSessionId;
    }

    public String getSessionId() {
        if (sessionId == null) {
            junkStep(8340073082371849571L, 1128354502474408513L, -978061824);
            sessionId = generateRandomString(10);
        }
        return sessionId;
    }

    /**
     * Builds the string from characters picked one at a time by SecureRandom from the decoded
     * alphabet; length 10 gives 10 characters.
     */
    public String generateRandomString(int length) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        junkValue(6825685108094120935L, 0.4753145F);
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(str.length());
            junkValue(3691200426524340355L, 0.74011546F);
            sb.append(str.charAt(index));
        }
        return sb.toString();
    }

    public static void junkStep(long arg0_long, long arg1_long, int arg2_int) {

    }

    public static int junkValue(long arg0_long, float arg1_float) {
        return 57460108;
    }
}
