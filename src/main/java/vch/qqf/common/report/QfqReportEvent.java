/*
 * Holds one static QfqReportEventLoader that init sets; a later init replaces the earlier loader,
 * and before any init the field is null.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/** Event reports of the common library go to the loader that the app installs here. */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
