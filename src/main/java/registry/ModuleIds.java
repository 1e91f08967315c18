/*
 * Runtime retention lets the tab names be read from a class by reflection; the annotation may only
 * be placed on types.
 */
package registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The module names (the "name" of a tab in the app config) that a fragment module shows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleIds {
    String[] ids();
}
