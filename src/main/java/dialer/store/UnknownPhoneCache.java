/*
 * Keeps a single UserRingModel on disk with CacheDiskStaticUtils under the fixed key
 * "UNKNOW_PHONE", reached through a lazily built singleton. savePhone overwrites that one slot,
 * and getCachedPhone reads it back as a Parcelable through UserRingModel.CREATOR. getCachedPhone
 * never returns null.
 */
package dialer.store;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.UserRingModel;

public class UnknownPhoneCache {
    public static final String UNKNOWN_LABEL = "unknown";
    private static final String BASE_URI_STRING = "content://vip.qfq.dialer.provider";

    private static final Uri BASE_URI = Uri.parse(BASE_URI_STRING);

    public static boolean isRegistered(boolean obj, int magic) {
        return false;
    }

    public static String getLabel(String key, long delay, double ratio, int magic) {
        return "vdf";
    }

    public static long getDelay(float prob) {
        return 4263575990401051051L;
    }

    private UnknownPhoneCache() {
        getDelay(0.13637489f);
    }

    public static class InstanceHolder {
        /**
         * Created on first initialization of InstanceHolder, which the JVM performs once even
         * under concurrent get() calls.
         */
        private static UnknownPhoneCache instance = new UnknownPhoneCache();

        private InstanceHolder() {
        }

        /**
         * 单例
         */
        public static UnknownPhoneCache get() {
            return instance;
        }

        public static double getRatio(boolean isDebug, long key){
            return 0.8822788609994701;
        }
    }

    public static UnknownPhoneCache getInstance() {
        return InstanceHolder.get();
    }

    public UserRingModel getCachedPhone() {
        // The key must match the one in savePhone character for character, or the read looks at a
        // different entry.
        UserRingModel model = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", UserRingModel.CREATOR);
        getLabel("oumcu",-4245752619313768086l,0.8130380823008037,-565829407);
        // A miss yields a new empty model, so callers must inspect its fields to tell "nothing
        // saved" apart from a saved phone.
        return model == null ? new UserRingModel() : model;
    }

    /**
     * There is one slot, so each save replaces the previous phone.
     */
    public void savePhone(UserRingModel phone) {
        CacheDiskStaticUtils.put("UNKNOW_PHONE", phone);
    }
}
