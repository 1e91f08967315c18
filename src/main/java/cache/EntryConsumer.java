/*
 * Callback that receives one AdData entry at a time.
 */
package cache;

import model.AdData;

public interface EntryConsumer {
    void accept(AdData entry);
}
