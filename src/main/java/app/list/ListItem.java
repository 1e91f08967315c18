/*
 * List rows report view type -99 when selected and -100 otherwise.
 */
package app.list;

public abstract class ListItem implements Selectable {

    @Override
    public int getItemType() {
        return isSelected() ? -99 : -100;
    }
}
