/*
 * Build metadata constants: a library package name, a legacy alias pointing at the same string,
 * the release build type, a version code and a false debug flag.
 */
package app.huawei;

public final class NetworkConfig {

    public static final String PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = PACKAGE_NAME;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 50004300;
    public static final String SUFFIX = "";
    public static final boolean DEBUG = false;
}
