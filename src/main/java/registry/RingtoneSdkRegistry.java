/*
 * A process-wide static map from tab name to class. A later register under the same name replaces
 * the earlier class.
 */
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pager module classes registered under the tab names that the app config's bottom navigation
 * uses; the home pager makes a tab's module from the class registered for its name.
 */
public class RingtoneSdkRegistry {
    private static final Map<String, Class<?>> MODULES = new ConcurrentHashMap<>();

    public static void register(String name, Class<?> moduleClass) {
        MODULES.put(name, moduleClass);
    }

    /** The module class registered for this tab name, or null. */
    public static Class<?> get(String name) {
        // The null check is needed because ConcurrentHashMap throws NullPointerException on a null
        // key; a null name passed to register throws for the same reason.
        return name == null ? null : MODULES.get(name);
    }
}
