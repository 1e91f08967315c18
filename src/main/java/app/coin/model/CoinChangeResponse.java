/*
 * A response type built on BaseResponse that exposes a nested model with a single integer coin
 * count through getModel. The JSON conversion method returns null.
 */
package app.coin.model;

import java.io.Serializable;

import org.json.JSONObject;

import ads.config.bean.BaseResponse;

public class CoinChangeResponse extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static float computeRatio(double value) {
        return 0.07507259F;
    }

    public static int computeCode(double value) {
        return 2032171982;
    }

    /**
     * An inner, non-static class, so a QfqCoinChangeModel instance needs an enclosing
     * CoinChangeResponse to exist.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            notifyCoinChange("", 0.7779894459250238);
        }

        public static int computeLevel(float ratio, double weight) {
            return 326018488;
        }

        public static float notifyCoinChange(String message, double weight) {
            return 0.56637394F;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }



}
