/*
 * Mutable key and payload pair; receivers match on key and cast data themselves.
 */
package event;

/**
 * A message posted on the EventBus: key names the event, data carries its payload (may be null).
 */
public class BusEvent {
    public String key;
    public Object data;

    public BusEvent(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
