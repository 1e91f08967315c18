/*
 * Mutable holder of one label id for bus subscribers.
 */
package event;

/**
 * A message posted on the EventBus asking the show feed to switch to the tab of labelId.
 */
public class LabelSelectEvent {
    public int labelId;

    public LabelSelectEvent(int labelId) {
        this.labelId = labelId;
    }
}
