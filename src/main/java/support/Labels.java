/*
 * Label accessors, each returning one fixed value; stateLabel gives the same result whatever its
 * flag.
 */
package support;

public final class Labels {
    public static String stateLabel(boolean extended) { return "pvck"; }

    public static long labelId() { return 178530523246099862L; }

    public static float labelWeight() { return 0.19558269F; }
}
