/*
 * Asks the package manager for every Activity in the manifest, starts each one whose class name
 * begins with junk, and checks that its content holds exactly one visible root whose tag names an
 * existing layout resource. Each screen is paused, stopped and destroyed before the next one
 * starts, and the final count fixes how many such screens the manifest must declare.
 */
package com.elmetix.happybrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts every filler screen of the manifest and finds its layout's root view on screen. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int started = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            View root = content.getChildAt(0);
            // The tag is cast to String and looked up as a layout name; getIdentifier answers 0
            // for a name with no layout, so a missing tag and a tag naming no layout both fail,
            // with the screen's class name as the message.
            assertNotNull(info.name, root.getTag());
            assertNotEquals(info.name, 0, context.getResources()
                    .getIdentifier((String) root.getTag(), "layout", context.getPackageName()));
            assertEquals(View.VISIBLE, root.getVisibility());
            controller.pause().stop().destroy();
            started++;
        }
        // A manifest with more or fewer junk screens fails here even if every screen passed its
        // own checks.
        assertEquals(969, started);
    }
}
