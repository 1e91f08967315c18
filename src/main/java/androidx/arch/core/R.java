package androidx.arch.core;

public final class R {
    private R() {}

    public static boolean isEnabledForKey(String key, boolean flag) {
        return false;
    }
}
