/*
 * Immutable wrapper around one int code fixed at construction.
 */
package event;

/**
 * A message posted on the EventBus that carries only a type code.
 */
public class EventCode {
    private final int type;

    public EventCode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
