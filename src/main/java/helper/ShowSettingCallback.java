/*
 * Translates the reward video's outcome into the popup's setShowContent call, passing the inverted
 * click flag with the error message.
 */
package helper;

import app.ad2.VideoResponseListener;
import app.dialer.library.widget.SettingShowPopup;

/**
 * Reward-video callback of SettingShowPopup: whatever the outcome, the popup's pauser is woken so
 * the setting flow continues.
 */
public class ShowSettingCallback implements VideoResponseListener {
    private final SettingShowPopup popup;

    public ShowSettingCallback(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean isValidClick, String errorMsg) {
        popup.setShowContent(!isValidClick, errorMsg);
    }

    @Override
    public void onVideoSkip() {
        // A skip is handled like an invalid click, but with no message.
        popup.setShowContent(true, null);
    }
}
