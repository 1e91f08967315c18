package quizjobs;

import androidx.startup.InitializationProvider;

import com.bumptech.glide.request.target.ViewTarget;
import com.elmetix.app.application.MainApplication;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app as it starts again, in a new process, once the user has accepted the privacy screen:
 * the manifest's androidx.startup provider runs first, as on a device (Robolectric creates no
 * provider by itself), and the per-process Glide lock on its view-tag id, which the Application
 * sets, is open again (Robolectric keeps one JVM for all tests; the quiz tests open it again for
 * the tests after them too).
 */
public class AcceptedApp extends MainApplication {

    @Override
    public void onCreate() {
        newProcess();
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        QfqPreferencesUtil.putBoolean(this, "HAS_SHOW_PRIVACY", true);
        super.onCreate();
    }

    static void newProcess() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
