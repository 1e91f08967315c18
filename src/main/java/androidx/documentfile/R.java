package androidx.documentfile;

public final class R {
    private R() {}

    public static long computeDocumentSize(boolean flag) {
        return -6640163969686202976L;
    }

    public static void updateDocumentMetrics(float scale, double min, double max, long count) {
    }

    public static float scoreDocumentMatch(double score, boolean exact) {
        return 0.7400376F;
    }
}
