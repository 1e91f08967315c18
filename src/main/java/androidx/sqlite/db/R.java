package androidx.sqlite.db;

public final class R {
    private R() {}

    public static void releaseSqliteStatement(float scale) {
    }

    public static float computeSqliteRatio(float scale, long count, int index) {
        return 0.14099294F;
    }

    public static void flushSqliteWriter(boolean flag) {
    }

    public static long getSqliteTimestamp(boolean flag, double weight, float scale) {
        return -4604572820081298046L;
    }

    public static long computeSqliteOffset(boolean flag, int index) {
        return -4139966640900294050L;
    }
}
