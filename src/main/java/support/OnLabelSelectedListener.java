/*
 * One callback with two int parameters, position first and label id second, which the compiler
 * cannot tell apart.
 */
package support;

/**
 * Called with the position of the picked label in its list and the label's id.
 */
public interface OnLabelSelectedListener {
    void onLabelSelected(int position, int labelId);
}
