/*
 * Shared string constants: a base URL, and the keys under which Intent extras are written by the
 * code that starts a screen and read by the screen it opens.
 */
package app.cleaner2;

public interface AppConfig {

    String BASE_URL = "http://app-service.beta.example/";

    /**
     * Extra keys shared between sender and receiver; a value is found only when both sides use the
     * same key string, so renaming one of these changes what the receiving screen sees.
     */
    public static interface IntentExtras {

        String KEY_TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String KEY_BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String KEY_FEED_CODE = "FEED_CODE";
        String KEY_VIDEO_CODE = "VIDEO_CODE";
        String KEY_VIDEO_TYPE = "VIDEO_TYPE";
        String KEY_REWARD_COIN = "REWARD_COIN";
        String KEY_REWARD_TYPE = "REWARD_TYPE";
        String KEY_BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String KEY_FAKE_MEMORY = "FAKE_MEMORY";
        String KEY_TITLE = "TITLE";
        String KEY_STATUS_TEXT = "STATUS_TEXT";
        String KEY_SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }
}
