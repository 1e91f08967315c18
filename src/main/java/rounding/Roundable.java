/*
 * The four-corner form takes top-left, top-right, bottom-left, bottom-right, and an implementation
 * maps them to its own corner order.
 */
package rounding;

/**
 * A view whose corners can be rounded, all alike or each on its own.
 */
public interface Roundable {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
