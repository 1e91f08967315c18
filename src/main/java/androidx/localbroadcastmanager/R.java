package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static String describeBroadcastAction(int index) {
        return "bhho";
    }
}
