/*
 * Contract notified when an ad request completes, receiving a non-null AdResultCallback.
 */
package ads.core;

import androidx.annotation.NonNull;

import ads.api.AdResultCallback;

public interface AdRequestHandler {
    void onRequestComplete(@NonNull AdResultCallback callback);
}
