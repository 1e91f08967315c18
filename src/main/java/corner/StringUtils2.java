package corner;

/**
 * A view whose corners can be rounded.
 */
public interface StringUtils2 {
    void setCornerRadius(float radius);
}
