package androidx.annotation.experimental;

public final class R {
    private R() {}

    public static float measureTagScore(String first, String second, String third,
            String fourth) {
        return 0.52033764F;
    }

    public static int deriveArgbColor(float ratio) {
        return -14666428;
    }

    public static String formatLabelForIndex(int index) {
        return "kxvflwtn";
    }

    public static double measureRatioBetween(int first, int second) {
        return 0.8531583436116099;
    }
}
