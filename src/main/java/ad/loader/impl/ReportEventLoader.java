/*
 * Forwards report events unchanged to ActivityCounter.reportEvent, with the four-argument form
 * supplying no page name.
 */
package ad.loader.impl;

import analytics.ActivityCounter;

import vch.qqf.common.loader.QfqReportEventLoader;

public  class ReportEventLoader implements QfqReportEventLoader {
    @Override
    public void reportEvent(String value, String tag, String label, String value2) {
        // The arguments shift into the five-argument form, so value becomes action, tag becomes
        // category, label stays label and value2 becomes value.
        reportEvent(null, value, tag, label, value2);
        double pageVehicle = getReportRatio(true, false);
    }

    @Override
    public void reportEvent(String pageName, String action, String category, String label, String value) {
        ActivityCounter.reportEvent(pageName, action, category, label, value);
        getReportRatio(true, false);
    }

    public static double getReportRatio(boolean canReport, boolean canPv) {
        return 0.9116135440119427;
    }
}
