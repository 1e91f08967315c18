/*
 * A Robolectric lifecycle plugin whose onSetupApplicationState resets static fields by reflection
 * before each test's application is set up. Each class is loaded through the thread's context
 * class loader, so the statics that get reset belong to the classes as that loader sees them.
 */
package com.elmetix.happybrush;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric starts the Application again for each test in one JVM, where a device starts a new
 * process: the state that the Application sets once per process is made settable again first
 * (Glide's view-tag id, which BaseApplication sets and Glide locks at its first request), and
 * the process's click-throttle times are dropped (the clock restarts with each test), and so is
 * androidx's copy of the enabled notification listeners (the device's settings restart too), the
 * call-show part's local mode, which its start sets, and FileProvider's roots (each test's app
 * folders lie in a new directory).
 */
public class ProcessStart implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field used = Class.forName("com.bumptech.glide.request.target.ViewTarget", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            // The field is static, so the instance argument is null.
            used.setBoolean(null, false);
            Field times = Class.forName("vch.qqf.common.utils.QfqFunctionUtil", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("LAST_RUN");
            times.setAccessible(true);
            ((java.util.Map<?, ?>) times.get(null)).clear();
            Class<?> notifications = Class.forName("androidx.core.app.NotificationManagerCompat", true,
                    Thread.currentThread().getContextClassLoader());
            Field listeners = notifications.getDeclaredField("sEnabledNotificationListeners");
            listeners.setAccessible(true);
            // A null listener list makes androidx read it again, and the package set becomes an
            // empty HashSet rather than null.
            listeners.set(null, null);
            Field packages = notifications.getDeclaredField("sEnabledNotificationListenerPackages");
            packages.setAccessible(true);
            packages.set(null, new java.util.HashSet<String>());
            // getField finds only public fields, so useCustom needs no setAccessible call, unlike
            // the declared fields above.
            Class.forName("app.dialer.LocalDialerCache", true, Thread.currentThread().getContextClassLoader())
                    .getField("useCustom").setBoolean(null, false);
            Field roots = Class.forName("androidx.core.content.FileProvider", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing class or field stops the run with the reflective cause, instead of letting
            // a test start with the previous test's state.
            throw new IllegalStateException(e);
        }
    }
}
