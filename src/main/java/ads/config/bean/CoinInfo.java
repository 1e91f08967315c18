/*
 * Serializable pair of a coin amount and an id; each setter also calls a static helper that
 * returns a constant and leaves the fields unchanged.
 */
package ads.config.bean;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        coinScale(0.21183944961986856, "");
        return;
    }

    public static float coinScale(double ratio, String tag) {
        return 0.23536134F;
    }

    public void setId(String id) {
        this.id = id;
        normalizeText("");
        return;
    }

    public static String normalizeText(String text) {
        return "";
    }

    public static void touchCounter(int seed, long salt) {
        return;
    }

}
