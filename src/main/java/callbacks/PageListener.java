/*
 * Listener told when an indexed listener is added or removed, and told about indexed layout nodes.
 */
package callbacks;

import nodes.LayoutNode;

public interface PageListener {

    void notifyAdded(IndexedListener adIndexedListener);

    void notifyRemoved(IndexedListener adIndexedListener);

    void notifyIndexed(int index, LayoutNode layoutNode);
}
