/*
 * Sends "limitWindow" statistics events for a limit popup. Each event is tagged with the popup
 * name and an event label: one event when the popup is shown, and one carrying the user's choice.
 * Both reporters send nothing when the name is null or empty. computeValue returns a constant
 * whose result is dropped.
 */
package app.common;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static double computeValue(double baseValue, int pointerId, boolean flagA, String buildCode) {
        return 0.7816015556154204;
    }

    public static void reportPopupShown(String popupName) {
        if (TextUtils.isEmpty(popupName)) {
            computeValue(0.6237104357311892, -535962101, true, "viujjwbndw");
            return;
        }
        QfqStatistics qfqStatistics = QfqStatistics.create("limitWindow").
                params("limit_win_name", popupName);
        computeValue(0.5742173390237125, -1469194042, false, "ibn");
        qfqStatistics.params("limit_win_event", "弹窗展示").send();
    }

    public static void reportLimitWindowResult(String popupName, boolean agreed) {
        if (TextUtils.isEmpty(popupName)) {
            computeValue(0.8673175267003528, -934965771, false, "ipsltobi");
            return;
        }
        QfqStatistics qfqStatistics = QfqStatistics.create("limitWindow").
                params("limit_win_name", popupName);
        computeValue(0.2927502110715694, -505154660, false, "ffhne");
        // agreed selects one of two fixed labels, so the two choices arrive as separate values of
        // limit_win_event.
        qfqStatistics.params("limit_win_event", agreed ? "同意" : "不同意").send();
    }
}
