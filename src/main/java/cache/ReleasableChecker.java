/*
 * Contract to release resources and to test whether a position and size fit within bounds.
 */
package cache;

public interface ReleasableChecker {

    void release();

    boolean withinBounds(float pos, float size);
}
