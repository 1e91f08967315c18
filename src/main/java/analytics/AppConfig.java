package analytics;

/**
 * The network part that ServiceLocator hands out: it keeps the listener that update info goes to.
 */
public class AppConfig implements ListenerSetter {

    private DataListener listener;

    @Override
    public void setListener(DataListener listener) {
        this.listener = listener;
    }
}
