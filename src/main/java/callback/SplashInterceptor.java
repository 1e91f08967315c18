/*
 * Gate asked with a splash code; returning false blocks that splash.
 */
package callback;

/**
 * Asked by SplashManager.startSplash before a splash starts; a splash it refuses ends with state 3.
 */
public interface SplashInterceptor {
    boolean allows(String code);
}
