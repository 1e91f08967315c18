/*
 * Turns parallel token arrays into a path string that starts at $, with dotted names and bracketed
 * indexes. Position i describes one token by kinds[i], plus names[i] or indexes[i] depending on
 * that kind.
 */
package app.path;

/**
 * Utility to build canonical JSONPath-like strings from parsed tokens.
 */
public final class PathBuilder {

    public static final int KIND_INDEX = 1;
    public static final int KIND_ARRAY_INDEX = 2;
    public static final int KIND_FIELD = 3;
    public static final int KIND_PROPERTY = 4;
    public static final int KIND_KEY = 5;
    public static final int KIND_ROOT = 6;
    public static final int KIND_NAME = 7;
    public static final int KIND_END = 8;

    private PathBuilder() {
    }

    /**
     * Build a path string from token arrays.
     * Example output: $.data.items[0].id
     */
    public static String buildPath(int size,
                                   int[] kinds,
                                   String[] names,
                                   int[] indexes) {
        // The root marker is always written, so size 0 yields just "$".
        StringBuilder sb = new StringBuilder();
        // root
        sb.append('$');
        // kinds needs at least size entries, and names or indexes need an entry wherever the kind
        // reads them; e.g. kinds {FIELD, FIELD, ARRAY_INDEX}, names {"data","items",null}, indexes
        // {0,0,0} build "$.data.items[0]".
        for (int i = 0; i < size; i++) {
            int kind = kinds[i];
            switch (kind) {
                case KIND_INDEX:
                case KIND_ARRAY_INDEX:
                    sb.append('[').append(indexes[i]).append(']');
                    break;
                case KIND_FIELD:
                case KIND_PROPERTY:
                case KIND_KEY:
                    sb.append('.');
                    // A null name still writes the dot, so a lone null field gives "$.".
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                    break;
                // ROOT, NAME, END and unknown kinds add nothing to the path.
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
