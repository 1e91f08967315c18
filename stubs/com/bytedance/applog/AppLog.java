/*
 * Stand-in for ByteDance AppLog (the analytics SDK behind the content SDK): init counts as
 * started when the config asks for auto start and tells the config's logger what it did.
 * Nothing is uploaded.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static boolean started;
    private static boolean encryptAndCompress;

    /**
     * Only written into the init log line here, whereas AppLog uses it to encrypt and compress its
     * uploads.
     */
    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        started = initConfig.autoStart;
        if (initConfig.logger != null) {
            initConfig.logger.log("init appId=" + initConfig.appId + " channel=" + initConfig.channel
                    + " started=" + started + " ab=" + initConfig.abEnable + " encrypt=" + encryptAndCompress, null);
        }
    }
}
