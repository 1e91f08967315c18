/*
 * A read-only holder: coin and yuanbao are 0 and multiple is null unless filled, and multiplecode
 * is carried as plain text.
 */
package main.module.answer.data.entity;

/**
 * The result of an answer (video-question/answer): the coins and the yuanbao total, and the code
 * that doubles the coins when the answer may be doubled.
 */
public class RewardResult {
    private int coin;
    private int yuanbao;
    private Multiple multiple;

    public int getCoin() {
        return coin;
    }

    public int getYuanbao() {
        return yuanbao;
    }

    public Multiple getMultiple() {
        return multiple;
    }

    public static class Multiple {
        public String multiplecode;
    }
}
