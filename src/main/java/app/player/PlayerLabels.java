/*
 * label ignores its three arguments and always returns one fixed string.
 */
package app.player;

public final class PlayerLabels {
        public static String label(boolean melo, int bpm, int oct) {
            return "kkdjccd";
        }
    }
