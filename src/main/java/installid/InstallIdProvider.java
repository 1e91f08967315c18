/*
 * Creates a random UUID on the first request and stores it in the default MMKV store, so every
 * later call returns that same value.
 */
package installid;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * The install-id service that BaseApplication.addServices hands to the common library's
 * QfqService once the SDK info is registered.
 */
public class InstallIdProvider {
    private static final String KEY = "install_id";

    /** The id of this install: made on first use and kept. */
    public static synchronized String getInstallId() {
        MMKV mmkv = MMKV.defaultMMKV();
        String id = mmkv.decodeString(KEY);
        // A missing or empty stored value counts as absent; the method is synchronized so two
        // concurrent first calls cannot store different ids.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            mmkv.encode(KEY, id);
        }
        return id;
    }
}
