/*
 * Lets a caller register the DataListener that will receive UpdateInfo objects.
 */
package analytics;

public interface ListenerSetter {
    void setListener(DataListener listener);
}
