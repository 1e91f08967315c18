package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static boolean isSavedStateRestored(boolean flag, double weight, int index) {
        return false;
    }

    public static double computeSavedStateScore(String key) {
        return 0.8886410038871781;
    }
}
