/*
 * Shared constants for intent extras, bundle and cache keys, and activity request codes, so that
 * the sender and receiver of an Intent or result use the same strings and numbers.
 * ActivityNavigator uses ARGUMENT_BUNDLE and REQUEST_CODE_10001.
 */
package app.core2;

public class IntentKeys {
    /**
     * Key under which ActivityNavigator.startActivityWithBundle stores its Bundle. The started
     * activity must read it back with this same key.
     */
    public static final String ARGUMENT_BUNDLE = "argument_bundle";

    /**
     * Request codes must be distinct among the launches whose results one activity handles, since
     * onActivityResult tells them apart only by this number.
     */
    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_2000 = 2000;
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_3000 = 3000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_4000 = 4000;
    public static final int REQUEST_CODE_10001 = 10001;


    public static final String KEY_LABEL_ID = "BUNDLE_LABEL_ID";

    public static final String KEY_NEXT_PAGE = "BUNDLE_NEXT_PAGE";

    public static final String KEY_ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    /**
     * 当前选中的子项
     */
    public static final String KEY_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";

    public static final String KEY_CURRENT_PN = "BUNDLE_CURRENT_PN";

    public static final String KEY_SEARCH = "BUNDLE_SEARCH_KEY";

    public static final String DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";

    public static final String UNKNOWN_PHONE = "UNKNOW_PHONE";

    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";


    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";
    public static final String SEARCH_DATA = "SEARCH_DATA";

    public static final String POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";

}
