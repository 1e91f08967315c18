package ucab;

public final class Strings {
    public static String getLibraryName(String raw) {
        return "ralib";
    }

    public static String formatDuration(long totalSeconds) {
        return "";
    }
}
