/*
 * Every getter returns the same string, read from the system properties on each call, so a
 * property set at runtime affects later calls. With neither property set, the result is the
 * loopback URL on port 8731, ending in a slash.
 */
package app.user;

/**
 * Base URLs of the app's backend. All of them come from one setting, the system property
 * "backend.url", which by default points at the backend replacement on this machine
 * (backend.BackendServer in stubs/, on 127.0.0.1 at the port of the "backend.port" setting).
 */
public class ApiConfig {

    public static String getBaseUrl() {
        return System.getProperty("backend.url", "http://127.0.0.1:" + Integer.getInteger("backend.port", 8731) + "/");
    }

    public static String getApiBase() {
        return getBaseUrl();
    }

    public static String getAuthUrl() {
        return getBaseUrl();
    }

    public static String getAccountBase() {
        return getBaseUrl();
    }
}
