/*
 * Checks install ids: null, "" and whitespace-only ids such as "  " are all invalid.
 */
package util;

import android.text.TextUtils;

public class InstallIdUtil {

    /**
     * An id is valid when it is not blank.
     */
    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id) && id.trim().length() > 0;
    }
}
