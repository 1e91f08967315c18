/*
 * Two overloads the app implements; the second puts a page name before the action, category, label
 * and value strings.
 */
package vch.qqf.common.loader;

/** Where QfqReportEvent sends its events. */
public interface QfqReportEventLoader {
    void reportEvent(String action, String category, String label, String value);

    void reportEvent(String pageName, String action, String category, String label, String value);
}
