/*
 * Callbacks for an ad's show, click and close, plus an event receiver.
 */
package ads.nativead;

import app.ads.event.AdEvent;

public interface AdStateListener {

    void setEventListener(AdEvent adEvent);

    void onShow();

    void onClick();

    void onClose();
}
