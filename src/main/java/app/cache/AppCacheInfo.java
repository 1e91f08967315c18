/*
 * Holds one package's cache result as CacheScanner reports it: the path field carries the package
 * name, size the bytes counted so far, label and icon loaded from PackageManager, scanned whether
 * the size is final, and enabled, which CacheScanner sets to true when it creates the object.
 */
package app.cache;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {
    private String path;
    private long size;

    private String label;
    private Drawable icon;

    /**
     * CacheScanner sets this to false on interim updates during the directory walk, and to true
     * once every path of the package has been measured.
     */
    private boolean scanned;
    /**
     * This defaults to false, but CacheScanner always sets it to true on any instance it creates.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isScanned() {
        return scanned;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        farmFloat();
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        farmFloat();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        farmFloat();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        farmFloat();
    }

    public static float farmFloat() {
        return 0.7698334F;
    }

}
