/*
 * Stand-in for the phone vendor's splash SDK: the load result callback.
 */
package splash.loader;

import androidx.annotation.NonNull;

import splash.result.SplashAdResult;

public interface SplashLoadListener {
    void onSuccess(@NonNull SplashAdResult result);

    void onError();
}
