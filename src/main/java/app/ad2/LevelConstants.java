/*
 * Holds level constants one to five as plain ints in a nested interface, where they are implicitly
 * public static final.
 */
package app.ad2;

/**
 * 等级常量
 */
public interface LevelConstants {

    interface Level {

        int LEVEL_ONE = 1;

        int LEVEL_TWO = 2;

        int LEVEL_THREE = 3;

        int LEVEL_FOUR = 4;

        int LEVEL_FIVE = 5;
    }

}
