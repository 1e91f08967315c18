/*
 * Contract for placing an ad item into one of the given playback queues.
 */
package textlayout;

import model.AdData;
import app.playback.PlayQueue;

public interface SlotAssigner {
    void assign(AdData data, PlayQueue[] feeds);
}
