/*
 * Static helpers that build an explicit Intent for a target Activity class and start it from the
 * given Context. Each helper can add one extra: flags that replace any existing ones, a Bundle
 * stored under IntentKeys.ARGUMENT_BUNDLE, or a for-result launch tagged with
 * IntentKeys.REQUEST_CODE_10001.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityNavigator {

    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * setFlags replaces the intent's flags rather than adding to them. A non-Activity Context
     * usually needs FLAG_ACTIVITY_NEW_TASK among the flags passed here.
     */
    public static void startActivity(Context context, Class<? extends Activity> activityClass, int flags) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityWithBundle(Context context, Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(IntentKeys.ARGUMENT_BUNDLE, bundle);
        context.startActivity(intent);
    }

    /**
     * The result arrives in the activity's onActivityResult with request code 10001, so the
     * handling code must compare against that same constant.
     */
    public static void startActivityForResult(AppCompatActivity activity, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        activity.startActivityForResult(intent, IntentKeys.REQUEST_CODE_10001);
    }
}
