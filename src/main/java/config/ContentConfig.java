/*
 * Gson target with three nested sections; a section absent from the JSON stays null, so readers
 * must check it before use.
 */
package config;

/**
 * The content SDK settings of csj_content.json (Gson-read): the app id, the novel reader's ad
 * codes and the live card's ad code.
 */
public class ContentConfig {
    public Init init;
    public Novel novel;
    public Live live;

    public static class Init {
        /**
         * The snake_case field names must match the JSON keys exactly, since no name mapping is
         * declared.
         */
        public String app_id;
    }

    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }

    public static class Live {
        public String live_card_ad_code_id;
    }
}
