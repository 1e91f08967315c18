/*
 * Contract through which ad code reaches its host Fragment and Activity and reports named events
 * with an error code.
 */
package ads.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHost {

    Fragment getFragment();
    Activity getActivity2();
    void reportEvent(String eventName, int errorCode);
}
