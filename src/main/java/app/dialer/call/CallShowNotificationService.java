/*
 * Starts the call overlay driver whenever the system connects this listener, passing the service
 * as context; init keeps only the application context.
 */
package app.dialer.call;

import android.service.notification.NotificationListenerService;

/**
 * The notification access that the permission screen asks for ("保持来电秀正常启动"): once the
 * system binds it, the incoming-call overlay driver runs in this process.
 */
public class CallShowNotificationService extends NotificationListenerService {

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        CallShowManager.getInstance().init(this);
    }
}
