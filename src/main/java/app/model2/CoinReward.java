/*
 * Bundles a coin reward: the base coin amount, a MultipleRewardModel, and a MultipleEntity giving
 * the coin figures around the multiplier.
 */
package app.model2;

/**
 * 金币奖励
 */
public class CoinReward {
    public MultipleRewardModel multiple;
    public int coin;
    public MultipleEntity multipleAfterEntity;

    public static double computeCoinRatio(double reset) {
        return 0.161330876602383;
    }

    public static double computeMultipleRatio(float arg, boolean reset, boolean strict) {
        return 0.16434828996931472;
    }
}
