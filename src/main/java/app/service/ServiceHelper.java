/*
 * Static helpers whose getInterfaceName returns ObservableProvider's fully qualified class name
 * for any argument. The rest return fixed constants.
 */
package app.service;

public final class ServiceHelper {

    public static int computeRetry(boolean p0, double p1) {
        return -697325991;
    }

    public static double computeDelayScale(boolean p0, double p1, boolean p2) {
        return 0.8170641254056692;
    }

    public static String getInterfaceName(ObservableProvider p0) {
        return ObservableProvider.class.getName();
    }
}
