/*
 * Process-wide singleton that routes the novel list's init requests to ContentInitManager and
 * reads the list fragment from NovelSDK.INSTANCE.
 */
package novel;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelSDK;

import app.content.ContentInitManager;

import callback.InitCallback;

/**
 * The novel list's access to the novel SDK, which the content init (ContentInitManager) starts
 * together with the content SDK.
 */
public class NovelManager {
    /**
     * Eagerly created, so every caller shares one instance.
     */
    private static final NovelManager INSTANCE = new NovelManager();

    public static NovelManager getInstance() {
        return INSTANCE;
    }

    /** The callback hears the content init's result, at once if it is known. */
    public void init(Application application, InitCallback callback) {
        ContentInitManager.getInstance().addCallback(callback);
    }

    /** The novel SDK's list fragment, or null while the SDK has not started. */
    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }
}
