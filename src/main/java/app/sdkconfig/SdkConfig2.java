/*
 * Compile-time constants naming a non-debug release build and its package name.
 */
package app.sdkconfig;

public final class SdkConfig2 {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.tramini.sdk";
}
