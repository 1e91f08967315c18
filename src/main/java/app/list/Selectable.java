/*
 * Marks list entries with a selection state that isSelected exposes.
 */
package app.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list entry that can be selected; its item type follows the selection.
 */
public interface Selectable extends MultiItemEntity {
    boolean isSelected();
}
