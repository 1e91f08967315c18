/*
 * Holds a weak reference to the attached activity and a registered page class, and release clears
 * both. openPage starts a page from that activity or, failing that, from the application.
 * startActivityForResult posts to the check-in setting endpoint. A non-null model is always
 * published to pageStateLiveData, and only then is the registered page opened from a still-living
 * source, so observers get the state whether or not a page opens.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.model2.CheckinConfigModel;
import app.net.HttpRequest;
import app.service.ServiceManager;

/**
 * Opens pages for UserManager from the activity on screen, and holds the check-in page state
 * (Home/GetCheckinSetting) that the check-in and newcomer popups observe.
 */
public class PageNavigator {
    public final MutableLiveData<CheckinConfigModel> pageStateLiveData = new MutableLiveData<>();
    private WeakReference<Activity> activityRef;
    private Class<? extends Activity> pageClass;

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** Forgets the activity only when it is the one attached. */
    public void detachActivity(Activity activity) {
        // Identity comparison keeps a later attachment. For example, A attaches, then B attaches,
        // then A detaches: B stays attached.
        if (activityRef != null && activityRef.get() == activity) {
            activityRef = null;
        }
    }

    /** The page that startActivityForResult opens. */
    public void registerPage(Class<? extends Activity> clazz) {
        pageClass = clazz;
    }

    /** Opens the page from the attached activity, else from the application as a new task. */
    public void openPage(Class<? extends Activity> clazz) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        Context context = activity != null ? activity : ServiceManager.getInstance().getApplication();
        // Both sources can be missing; then nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (activity == null) {
            // Starting an activity from a non-activity context requires a new task on Android.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reloads the page state. Once it has arrived, a given source activity opens the registered
     * page for a result with requestCode; a null source only reloads.
     */
    public void startActivityForResult(Activity sourceActivity, int requestCode) {
        // Held weakly so that the pending request does not keep the source activity alive.
        WeakReference<Activity> source = new WeakReference<>(sourceActivity);
        HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.HttpCallback<CheckinConfigModel>(CheckinConfigModel.class) {
                    @Override
                    public void onSuccess(CheckinConfigModel model) {
                        if (model == null) {
                            return;
                        }
                        // LiveData allows setValue only on the main thread, so other threads hand
                        // the model over with postValue.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            pageStateLiveData.setValue(model);
                        } else {
                            pageStateLiveData.postValue(model);
                        }
                        Activity activity = source.get();
                        // pageClass is read when the response arrives, so a release() before then
                        // stops the page from opening.
                        if (activity != null && pageClass != null && !activity.isFinishing()) {
                            activity.startActivityForResult(new Intent(activity, pageClass).putExtra("isLatestData", true), requestCode);
                        }
                    }
                });
    }

    public void release() {
        activityRef = null;
        pageClass = null;
    }
}
