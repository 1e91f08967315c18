package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static String buildProcessLabel(double weight, boolean flag, long count, double scale) {
        return "imraes";
    }

    public static double measureProcessLag(long start, long end, float scale) {
        return 0.8662972990908351;
    }

    public static int computeProcessRank(double weight, int index, int count) {
        return -844911178;
    }

    public static boolean isProcessForeground(String name, boolean a, boolean b, double c) {
        return true;
    }

    public static long getProcessUptime(long startTime, String name) {
        return -3194962993841762542L;
    }
}
