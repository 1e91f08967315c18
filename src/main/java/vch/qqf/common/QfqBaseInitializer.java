/*
 * Each module's create adds it to a static list and, if both conditions already hold, calls it
 * back at once. The two static notify methods record the privacy flag and the SDK info, then try
 * dispatch, which calls every listed module only when both are present. The list doubles as the
 * lock for the flag and the info.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Base of the common library's modules started by androidx.startup. Each created module hears
 * onQfqSdkInitSuccess once the user has confirmed the privacy terms and the app's SDK init has
 * succeeded, in whichever order those two happen; a module created later hears it at once.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> CREATED = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo sdkInfo;

    protected Context mContext;

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo info);

    @Override
    public T create(Context context) {
        mContext = context;
        QfqSdkInfo info;
        synchronized (CREATED) {
            CREATED.add(this);
            // Adding and reading happen under one lock, so a module either finds both conditions
            // met here or is already in the list when a later dispatch copies it.
            info = privacyConfirmed ? sdkInfo : null;
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public static void notifyPrivacyConfirm() {
        synchronized (CREATED) {
            // A second confirm returns early and dispatches nothing.
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
        }
        dispatch();
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        synchronized (CREATED) {
            // Every call replaces the info and dispatches again, so once privacy is confirmed,
            // modules hear each new info.
            sdkInfo = info;
        }
        dispatch();
    }

    private static void dispatch() {
        List<QfqBaseInitializer<?>> modules;
        QfqSdkInfo info;
        synchronized (CREATED) {
            if (!privacyConfirmed || sdkInfo == null) {
                return;
            }
            // Copying the list lets the callbacks run outside the lock, so a module added during
            // the loop does not disturb the iteration, and other threads are not held up while
            // callbacks run.
            modules = new ArrayList<>(CREATED);
            info = sdkInfo;
        }
        for (QfqBaseInitializer<?> module : modules) {
            module.onQfqSdkInitSuccess(info);
        }
    }
}
