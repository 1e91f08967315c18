/*
 * Single-method callback through which an UpdateInfo is delivered to the listener.
 */
package analytics;

import app.model.UpdateInfo;

public interface DataListener {
    void onData(UpdateInfo info);
}
