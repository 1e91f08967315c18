/*
 * Operations on a list of AdData pages: adding one or many, inserting at an index, removing and
 * replacing, plus lock, dirty and fullness controls.
 */
package cache;

import java.util.List;
import model.AdData;

public interface PageList {
    void compact();

    void release();

    void reset();

    void setDirty(boolean b);

    void clear();

    void replacePages(List<AdData> newPages);

    void setLocked(boolean locked);

    void addPage(AdData page);

    void removePage(AdData page);

    void insertPage(int index, AdData page);

    void addPages(List<AdData> pages);

    void trim();

    boolean isFull();
}
