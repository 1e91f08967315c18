/*
 * Whatever provider is passed, even null, the result is always the name of the CacheProvider
 * interface.
 */
package service;

import app.service.CacheProvider;

/**
 * Names the provider interface that a CacheProvider registers under.
 */
public final class CacheHelperInfo {

    public static String getInterfaceName(CacheProvider provider) {
        return CacheProvider.class.getName();
    }
}
