package nodes;

/**
 * A node handed to the danmaku page listeners with its index; they call nothing on it.
 */
public interface LayoutNode {
}
