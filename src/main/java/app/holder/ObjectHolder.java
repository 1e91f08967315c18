package app.holder;

/**
 * 对象持有者
 */
public class ObjectHolder {

    private Object value;

    public ObjectHolder() {
        // Delegates to the one-argument constructor, so a new holder starts out holding null.
        this(null);
    }

    public Object lookup(int index) {
        return null;
    }


    public Object getValue() {
        return value;
    }

    public void setValue(Object aValue) {
        value = aValue;
    }
    /**
     * Constructs a holder with a given value.
     *
     * @param v the initial value of the holder
     */
    public ObjectHolder(Object v) {
        value = v;
    }

}
