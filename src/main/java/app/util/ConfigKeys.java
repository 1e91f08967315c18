/*
 * Groups string keys for stored app settings into nested interfaces, by topic.
 */
package app.util;

public interface ConfigKeys {

    String KEEP_WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";

    interface UmengKeys {

        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
    }

    interface AppStateKeys {
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";

        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";

        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface PullUpKeys {
        /**
         * The snake-case and camel-case forms of the pull-up key are both kept, so either spelling
         * can be looked up.
         */
        String PULLUP_SNAKE_KEY = "app_pullup";

        String PULLUP_CAMEL_KEY = "appPullup";
    }
}
