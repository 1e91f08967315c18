/*
 * Initializes the GDTADManager singleton with the given context and app id.
 */
package app.ads2;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

public class GdtInitializer {

    public static void init(Context context, String appId) {
        GDTADManager.getInstance().initWith(context, appId);
    }
}
