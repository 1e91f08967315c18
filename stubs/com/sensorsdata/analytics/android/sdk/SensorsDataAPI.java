/*
 * Stand-in for the Sensors Analytics SDK: nothing is sent to a server. Before
 * startWithConfigOptions the instance is inert (no distinct id, nothing recorded); after it the
 * events, profile and super properties it is given are kept in memory and each event is handed
 * to the registered SAEventListeners. The distinct id is an anonymous id derived from the device
 * until identify() sets one. Preset properties are built from the device (Build, display, app).
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;
    private SAConfigOptions options;
    private String distinctId;
    private boolean trackFragmentViewScreen;
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final JSONObject profile = new JSONObject();
    private final JSONObject superProperties = new JSONObject();
    private final Set<Object> ignored = new HashSet<>();
    private final Set<Class<?>> autoTrackFragments = new HashSet<>();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.options = options;
        if (INSTANCE.distinctId == null) {
            String androidId = Settings.Secure.getString(INSTANCE.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            INSTANCE.distinctId = UUID.nameUUIDFromBytes((androidId + "|" + Build.FINGERPRINT + "|"
                    + INSTANCE.context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
        }
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getDistinctId() {
        return options == null ? null : distinctId;
    }

    public void identify(String id) {
        if (options == null || id == null || id.equals(distinctId)) {
            return;
        }
        distinctId = id;
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void trackAppInstall(JSONObject properties) {
        // Tracks $AppInstall on every call in this stub, while the Sensors SDK tracks only the
        // first call on a device.
        track("$AppInstall", properties);
    }

    public void trackFragmentAppViewScreen() {
        // Only sets a flag; this stub never tracks a fragment page view, while the Sensors SDK
        // tracks them once this is on.
        trackFragmentViewScreen = true;
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
        autoTrackFragments.add(fragment);
    }

    public void ignoreView(View view) {
        // Ignore lists are only kept here, since this stub tracks no clicks or page views by
        // itself, so nothing consults them.
        ignored.add(view);
    }

    public void ignoreViewType(Class viewType) {
        ignored.add(viewType);
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
        ignored.add(activity);
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
        ignored.addAll(activities);
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
        ignored.add(fragment);
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        ignored.addAll(fragments);
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignored.remove(fragment);
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        ignored.removeAll(fragments);
    }

    public void profileSetOnce(JSONObject properties) {
        if (options != null && properties != null) {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!profile.has(key)) {
                    put(profile, key, properties.opt(key));
                }
            }
        }
    }

    public void registerSuperProperties(JSONObject properties) {
        if (options != null && properties != null) {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(superProperties, key, properties.opt(key));
            }
        }
    }

    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        put(preset, "$os", "Android");
        put(preset, "$os_version", Build.VERSION.RELEASE);
        put(preset, "$manufacturer", Build.MANUFACTURER);
        put(preset, "$brand", Build.BRAND);
        put(preset, "$model", Build.MODEL);
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            put(preset, "$screen_width", metrics.widthPixels);
            put(preset, "$screen_height", metrics.heightPixels);
            put(preset, "$app_id", context.getPackageName());
            try {
                put(preset, "$app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (Exception ignored) {
            }
            put(preset, "$device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        return preset;
    }

    private void track(String name, JSONObject properties) {
        if (options == null) {
            return;
        }
        JSONObject event = new JSONObject();
        JSONObject props = getPresetProperties();
        for (JSONObject source : new JSONObject[]{superProperties, properties}) {
            for (Iterator<String> keys = source == null ? null : source.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                put(props, key, source.opt(key));
            }
        }
        put(event, "event", name);
        put(event, "distinct_id", distinctId);
        put(event, "time", System.currentTimeMillis());
        put(event, "properties", props);
        events.add(event);
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.trackEvent(event);
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
