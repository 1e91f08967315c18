/*
 * Two static helpers: tagText returns a fixed string whatever its arguments, and tagAction does
 * nothing.
 */
package app.permission2;

public class PermissionHelperTag {

    public static String tagText(int intValue, float floatValue, double doubleValue, boolean flag) {
        return "oaeapsrut";
    }

    public static void tagAction(boolean flag, long longValue, double doubleValue) {
    }
}
