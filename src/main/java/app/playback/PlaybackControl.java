/*
 * Playback contract: binding a target view and slot assigner, loading or inserting AdData items,
 * seeking by index and time, starting playback, and hiding items.
 */
package app.playback;

import java.util.List;

import target.DanmuTargetView;
import model.AdData;
import textlayout.SlotAssigner;

public interface PlaybackControl {
    void play();
    void setOrdinaryItemsHidden(boolean hidden);
    void setSource(DanmuTargetView videoSurfaceView);
    void insertItem(int index,AdData danmuData);
    void setItems(List<AdData> danmuData);
    void setPosition(int index, int time);
    void setAllItemsHidden(boolean hidden);
    void setQueue(SlotAssigner danmuEffective);
}
