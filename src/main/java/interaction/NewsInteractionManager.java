/*
 * A process-wide singleton that holds two ordered lists, one of liked items and one of favoured
 * items. All access is synchronized on the instance, and readers get copies, so callers can
 * iterate without holding the lock.
 */
package interaction;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news items that the user has liked and favoured, as the news feeds report them.
 */
public class NewsInteractionManager {
    private static final NewsInteractionManager INSTANCE = new NewsInteractionManager();

    private final List<IDPNativeData> likes = new ArrayList<>();
    private final List<IDPNativeData> favors = new ArrayList<>();

    public static NewsInteractionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addLike(IDPNativeData data) {
        // Duplicates are detected with equals, so adding the same item twice leaves one entry, and
        // remove then drops that entry.
        if (!likes.contains(data)) {
            likes.add(data);
        }
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }

    public synchronized void addFavor(IDPNativeData data) {
        if (!favors.contains(data)) {
            favors.add(data);
        }
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }

    public synchronized List<IDPNativeData> getLikes() {
        // Returns a snapshot: later adds or removes do not change the returned list, and edits to
        // that list never reach the manager.
        return new ArrayList<>(likes);
    }

    public synchronized List<IDPNativeData> getFavors() {
        return new ArrayList<>(favors);
    }
}
