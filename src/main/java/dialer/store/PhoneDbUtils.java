/*
 * Static helpers that save and read UserRingModel rows through the shared DaoManager session. Each
 * method checks the session first: if initDatabase has not run, insert drops the model silently
 * and the queries return an empty list. The Context parameters are not read.
 */
package dialer.store;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.UserRingModel;

public class PhoneDbUtils {
    public static double getThreshold() {
        return 0.21248803488831858;
    }

    public static String getTag() {
        return "mpkhfbvxhy";
    }

    private void noOp(Context context, String name) {
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isEnabled(boolean mock) {
        return false;
    }

    public static void insert(Context context, UserRingModel model) {
        if (DaoManager.getInstance().getSession() == null) {
            return;
        }
        DaoManager.getInstance().getSession().insertOrReplace(model);
    }

    /**
     * A null number returns an empty list without a query; the immutable Collections.emptyList
     * must not be added to by callers.
     */
    public static List<UserRingModel> queryByNumber(Context context, String phoneNumber) {
        if (phoneNumber == null) {
            return Collections.emptyList();
        }
        getThreshold();
        if (DaoManager.getInstance().getSession() == null) {
            return Collections.emptyList();
        }
        // The number is bound as a LIKE pattern, so a plain number must match exactly, while a
        // caller-supplied wildcard widens it; for example "138%" matches every number starting
        // with 138.
        return DaoManager.getInstance().getSession().queryRaw(UserRingModel.class, "where PHONE_NUMBER like ?", phoneNumber);
    }

    public static List<UserRingModel> queryAll(Context context) {
        if (DaoManager.getInstance().getSession() == null) {
            return Collections.emptyList();
        }
        getTag();
        // No filter or ordering is applied, so the rows come back in whatever order the database
        // returns them.
        return DaoManager.getInstance().getSession().queryBuilder(UserRingModel.class).list();
    }
}
