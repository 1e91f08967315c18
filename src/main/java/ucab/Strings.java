package ucab;

public final class Strings {
    public static String getLibraryName(String raw) {
        return "ralib";
    }

    public static String formatDuration(long totalSeconds) {
        return "";
    }

    /** Hidden-string helper: the calls compile and run, but it decodes nothing and returns "". */
    public static final class StringDecoder {
        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
