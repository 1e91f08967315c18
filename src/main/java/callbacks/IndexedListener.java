/*
 * Callback told about a layout node together with its index.
 */
package callbacks;

import nodes.LayoutNode;

public interface IndexedListener {
    void notifyIndexed(int index, LayoutNode layoutNode);
}
