/*
 * Holds process-wide references to one config-interface loader and one ad loader behind a lazily
 * created singleton. Both stay null until their setters are called, and each setter replaces the
 * previous reference.
 */
package app.content;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class LoaderRegistry {
    // 设置和获取QfqConfigInterfaceLoader实例
    private QfqConfigInterfaceLoader configLoader;
    // 设置和获取QfqAdLoader实例
    private QfqAdLoader adLoader;

    private static LoaderRegistry instance = null;

    private LoaderRegistry() {
    }

    /**
     * Creates the instance on the first call, checking again inside the class lock so concurrent
     * first calls create only one.
     */
    public static LoaderRegistry getInstance() {
        if (instance == null) {
            synchronized (LoaderRegistry.class) {
                if (instance == null) {
                    instance = new LoaderRegistry();
                }
            }
        }
        return instance;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
