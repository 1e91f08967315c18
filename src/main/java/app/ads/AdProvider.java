/*
 * Lazily created, process-wide instances of each ad service interface, reached through static
 * synchronized getters. Each getter builds its concrete implementation on the first call and
 * returns the same object afterwards, so all callers share one instance per service.
 */
package app.ads;

import ads.SessionService;
import ads.core.AdLauncher;
import ads.core.UserSession;
import analytics.AdController;
import analytics.RewardPresenter;
import app.risk.DeviceRiskChecker;
import app.risk.RiskService;
import ucab.AdDetailLauncher;
import ucab.SessionManager;
import ucab.UserAccountApi;

/**
 * 广告 SDK 各服务的持有者，首次取用时创建。
 */
public final class AdProvider {
    /**
     * The fields are typed by interface, and only the getters below choose the implementation.
     */
    private static AdController controller;
    private static AdLauncher launcher;
    private static UserSession session;
    private static SessionService subscriptions;
    private static RiskService config;

    /**
     * Every getter synchronizes on the class, so two threads calling at once cannot create two
     * instances, and all getters share that one lock.
     */
    public static synchronized AdController getController() {
        if (controller == null) {
            controller = new RewardPresenter();
        }
        return controller;
    }

    public static synchronized AdLauncher getLauncher() {
        if (launcher == null) {
            launcher = new AdDetailLauncher();
        }
        return launcher;
    }

    public static synchronized UserSession getSession() {
        if (session == null) {
            session = new UserAccountApi();
        }
        return session;
    }

    /**
     * ActivityCounter.getDefaultDialog builds a new SessionManager on each call, whereas this
     * returns one shared SessionManager.
     */
    public static synchronized SessionService getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new SessionManager();
        }
        return subscriptions;
    }

    public static synchronized RiskService getConfig() {
        if (config == null) {
            config = new DeviceRiskChecker();
        }
        return config;
    }
}
