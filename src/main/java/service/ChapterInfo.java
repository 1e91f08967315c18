/*
 * Whatever provider is passed, even null, the result is always the name of the RiskService
 * interface.
 */
package service;

import app.service.RiskService;

/**
 * Names the provider interface that the endpoints service registers under.
 */
public final class ChapterInfo {

    public static String getInterfaceName(RiskService provider) {
        return RiskService.class.getName();
    }
}
