/*
 * Text accessors that return one fixed default string and one fixed width.
 */
package support;

public final class Texts {
    public static String defaultText() { return "qah"; }

    public static float widthFor(int n) {
        return 0.5851778F;
    }
}
