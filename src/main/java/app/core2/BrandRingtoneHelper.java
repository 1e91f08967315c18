/*
 * Writes a ringtone URI into system settings under device-specific keys, so that a secondary or
 * per-slot ringtone follows the one the caller has just set. Keys are chosen by comparing
 * Build.BRAND case-insensitively. A null uri is written as an empty string.
 * RingtoneUtils.setRingtoneFromFile calls this after resolving the media-store URI and does not
 * check the returned value.
 */
package app.core2;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class BrandRingtoneHelper {

    /**
     * result only records whether some brand branch ran. Each write has its own try so that one
     * failing key does not stop later branches. The method returns true on every path except when
     * the fallback write below throws.
     */
    public static boolean setRingtoneForDevice(Context context, Uri uri, String newSoundFileName) {
        context.getContentResolver();
        String uriString = uri == null ? "" : uri.toString();
        boolean result = false;
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        try {
            if (Build.BRAND.equalsIgnoreCase("vivo")) {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                result = true;
            }
        } catch (Exception e2) {
        }

        // Two keys are written: the URI, and the raw file path passed as newSoundFileName. result
        // is set after the try, so it becomes true even when either write throws.
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", newSoundFileName);
            } catch (Exception e3) {
            }
            result = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                result = true;
            } catch (Exception e4) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("LeEco")) {

            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                result = true;
            } catch (Exception e5) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // 128：三星机型使用的铃声类型值
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                result = true;
            } catch (Exception e6) {
            }
        }
        // Both slot keys receive the same URI, so each SIM slot gets the new ringtone.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                result = true;
            } catch (Exception e7) {
            }
        }

        // Reached only when no brand branch set result. A null or empty slot key skips the write,
        // and the method still returns true.
        if (!result) {
            try {
                String key = getSlotKey(context);
                if (!TextUtils.isEmpty(key)) {
                    Settings.System.putString(context.getContentResolver(), key, uriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private static String getSlotKey(Context context) {
        return null;
    }
}
