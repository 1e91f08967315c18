/*
 * Holds one running process or package as a cleaner collects it: display fields, a selection flag
 * that starts true, and an accumulated size. Instances sort by process name.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {
    public String processName;
    public String packageName;
    public int pid;
    public int uid;
    public boolean checked = true;
    public boolean systemApp;
    public Drawable icon;
    public String label;
    public String description;
    public long cacheSize;
    public String category;
    public String version;

    public AppProcessInfo(String processName, int pid, int uid) {
        this.processName = processName;
        // Keeps the text before the first colon, so process "com.example:remote" yields package
        // "com.example". A name without a colon is kept whole.
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }

    public int compareTo(AppProcessInfo other) {
        // Equal process names fall back to cacheSize with the arguments swapped, so the larger
        // size sorts first.
        if (this.processName.compareTo(other.processName) == 0)
            return Long.compare(other.cacheSize, this.cacheSize);
        else
            return this.processName.compareTo(other.processName);
    }
}
