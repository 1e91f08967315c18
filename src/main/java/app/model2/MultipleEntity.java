/*
 * Tracks a coin-multiplier reward: the factor, the coins before and after applying it, the total,
 * and a button status where 2 means already doubled.
 */
package app.model2;

/**
 * 金币倍数奖励
 */
public class MultipleEntity {
    // 默认 -1，2 表示已翻倍
    public int multipleBtnStatus;
    // 倍数
    public double multipleVector;
    // 翻倍前金币数
    public int beforeMultipleCoin;
    // 领取倍数后的金币数
    public int afterMultipleCoin;
    // 总金币
    public int totalCoin;

    public MultipleEntity() {
        initMultipleState(true, false, 0.8699761484668159);
        // Starts at -1 so a new object reads as not doubled until the status is set to 2.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static void initMultipleState(boolean reset, boolean strict, double arg) {
    }
}
