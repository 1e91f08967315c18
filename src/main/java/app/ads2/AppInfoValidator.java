/*
 * Decides whether an ad's detail elements should be shown. The ad config must request them with a
 * nonzero getShowAdDetailElements value, and the normal app info must have a name, developer,
 * privacy policy URL, version name, positive size and permissions.
 */
package app.ads2;

import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.NormalAppInfo;

public class AppInfoValidator {

    private static boolean isAppInfoComplete(NormalAppInfo appInfo) {
        if (appInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(appInfo.getName())) {
            return false;
        }
        if (TextUtils.isEmpty(appInfo.getDeveloper())) {
            return false;
        }
        if (TextUtils.isEmpty(appInfo.getPrivacyPolicyUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(appInfo.getVersionName())) {
            return false;
        }
        if (appInfo.getSize() <= 0) {
            return false;
        }
        // A null or empty permission list counts as incomplete, just like a size of zero or below.
        return appInfo.getPermissionList() != null && appInfo.getPermissionList().size() > 0;
    }

    public static boolean shouldShowDetail(ADItemData adItem) {
        boolean flag = adItem != null && adItem.getAdConfig() != null && adItem.getAdConfig().getShowAdDetailElements() != 0 && isAppInfoComplete(adItem.getNormalAppInfo());
        return flag;
    }
}
