/*
 * Writes to the default MMKV store under two fixed keys, replacing the previous value on each
 * call.
 */
package cache;

import com.tencent.mmkv.MMKV;

/**
 * The user's last known coins and cash, kept across starts.
 */
public class WalletCache {
    private static final WalletCache INSTANCE = new WalletCache();

    public static WalletCache getInstance() {
        return INSTANCE;
    }

    public void setCoin(int coin) {
        MMKV.defaultMMKV().encode("wallet_coin", coin);
    }

    public void setCash(double cash) {
        // Stored as the text of String.valueOf, for example 0.3 becomes "0.3", not as a double
        // entry.
        MMKV.defaultMMKV().encode("wallet_cash", String.valueOf(cash));
    }
}
