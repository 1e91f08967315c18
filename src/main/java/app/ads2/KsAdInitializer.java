/*
 * Initializes KsAdSDK once, and only while SdkSwitch reports it enabled. Each privacy-sensitive
 * answer the SDK asks for goes through a KsCustomController. This covers location, phone state,
 * IMEI, OAID, MAC address, installed packages, storage, network state and Android ID. The
 * controller reads PrivacySettings on every call, so later changes to the settings are answered
 * without initializing again. The personal-recommend switch is the exception: it is read only
 * once, during init.
 */
package app.ads2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import sdkswitch.SdkSwitch;

import geo.LocationInfo;

public class KsAdInitializer {

    /**
     * Declared volatile so that a write made during init on one thread is seen by isInitialized on
     * another.
     */
    private static volatile boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(Context context, String appId) {
        if (!initialized && SdkSwitch.getInstance().isEnabled()) {
            try {
                // The flag is set before the SDK call, so repeated calls return early. The catch
                // block resets it, so a failed init can be retried.
                initialized = true;
                // Read once here. A later change to this PrivacySettings value is not passed to
                // the SDK by this method.
                boolean personal = PrivacySettings.getInstance().isPersonalRecommend();
                KsAdSDK.setPersonalRecommend(personal);
                SdkConfig sdkConfig = new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true)
                        .debug(false)
                        .customController(new KsCustomController() {
                            @Override
                            public boolean canReadLocation() {
                                return PrivacySettings.getInstance().canReadLocation();
                            }

                            @Override
                            public Location getLocation() {
                                PrivacySettings privacySettings = PrivacySettings.getInstance();
                                LocationInfo locInfo = privacySettings.getLocationInfo();
                                // Starts from the controller's default location. When that is
                                // null, it falls back to a new GPS-provider Location, whose
                                // latitude and longitude are 0 until set. Without a LocationInfo,
                                // this base location is returned unchanged.
                                Location location = super.getLocation();
                                if (location == null) {
                                    location = new Location(LocationManager.GPS_PROVIDER);
                                }
                                if (locInfo != null) {
                                    // Only latitude and longitude are replaced; every other field
                                    // of the base location keeps its value.
                                    location.setLatitude(locInfo.getLatitude());
                                    location.setLongitude(locInfo.getLongitude());
                                }
                                return location;
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                return PrivacySettings.getInstance().canUsePhoneState();
                            }

                            @Override
                            public String getImei() {
                                // Identifiers are passed through from PrivacySettings as they are;
                                // the controller adds no checks of its own.
                                return PrivacySettings.getInstance().getImei();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return PrivacySettings.getInstance().canUseOaid();
                            }

                            @Override
                            public String getOaid() {
                                return PrivacySettings.getInstance().getOaid();
                            }

                            @Override
                            public boolean canUseMacAddress() {
                                return PrivacySettings.getInstance().canUseMacAddress();
                            }

                            @Override
                            public boolean canReadInstalledPackages() {
                                return PrivacySettings.getInstance().canReadInstalledPackages();
                            }

                            @Override
                            public boolean canUseStoragePermission() {
                                return PrivacySettings.getInstance().canUseStoragePermission();
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                return PrivacySettings.getInstance().canUseNetworkState();
                            }

                            @Override
                            public String getAndroidId() {
                                return PrivacySettings.getInstance().getAndroidId();
                            }
                        })
                        .build();
                // getApplicationContext is passed rather than the caller's context, so a
                // short-lived context such as an Activity is not what the SDK receives.
                KsAdSDK.init(context.getApplicationContext(), sdkConfig);
            } catch (Exception e) {
                // Any Exception from building the config or from KsAdSDK.init clears the flag so
                // the next call tries again. The exception is not rethrown, and
                // setPersonalRecommend has already been applied by this point.
                initialized = false;
            }
        }
    }
}
