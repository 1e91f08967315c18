/*
 * Holds a fixed array of TrackGroups with index access, an identity-based indexOf and value-based
 * equality. The hash code is computed on first use and then cached in the hash field.
 */
package app.media.source;

import java.util.Arrays;

import app.media.core.TrackGroup;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final TrackGroup[] trackGroups;
    /**
     * 0 means not computed yet; if the array's hash really is 0, it is simply recomputed on each
     * call.
     */
    public int hash;

    public TrackGroupArray(TrackGroup... trackGroups) {
        // The varargs array is stored as given, not copied, so its elements must not change after
        // hashCode has cached a value.
        this.trackGroups = trackGroups;
        length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        // Throws ArrayIndexOutOfBoundsException for any index outside 0 to length - 1.
        return trackGroups[index];
    }

    public int indexOf(TrackGroup group) {
        for (int i = 0; i < length; i++) {
            // Compares with ==, so a group that is equal but a different object gives -1, while
            // equals() below compares elements with their equals method.
            if (trackGroups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
    }

    @Override
    public int hashCode() {
        if (hash == 0) {
            hash = Arrays.hashCode(trackGroups);
        }
        return hash;
    }
}
