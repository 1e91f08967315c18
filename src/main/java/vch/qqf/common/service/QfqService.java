/*
 * An eagerly built, process-wide singleton: the app stores its QfqSdkInfo here and registers
 * service objects, and the common library reads both from the same instance.
 */
package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

/** Holds the SDK info and the services that the app registers for the common library. */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();
    /**
     * Because the field is volatile, info set on one thread is seen by reads on other threads
     * without locking.
     */
    private volatile QfqSdkInfo sdkInfo;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /** Registers a service under its class (a later one of the same class replaces it). */
    public void addService(Object service) {
        // The key is the runtime class, not any interface it implements, so the entry is found
        // only under that concrete class; a null service throws NullPointerException at getClass.
        services.put(service.getClass(), service);
    }
}
