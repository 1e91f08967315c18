/*
 * Integer mode codes 1 to 5; RewardBuilder.setSecondaryText stores MODE_TEXT as its type.
 */
package app.reward;

public interface RewardConstants {

    interface Mode {

        int MODE_NONE = 1;
        int MODE_TEXT = 2;
        int MODE_BUTTON = 3;
        int MODE_CLOSE = 4;
        int MODE_REWARD = 5;
    }
}
