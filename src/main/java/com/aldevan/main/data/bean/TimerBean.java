/*
 * Holds one timer option as a serializable value: a duration in seconds and a check flag, each
 * with a getter and a setter.
 */
package com.aldevan.main.data.bean;

import java.io.Serializable;

public class TimerBean implements Serializable {
    /**
     * Stored as given, with no range check, so zero or negative durations pass through unchanged.
     */
    private int seconds;
    private boolean isCheck; // 是否选中
    public TimerBean(int seconds, boolean isCheck) {
        scaleFactor(true, -474223587);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }


    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Affects only this bean; no other TimerBean is unchecked here.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        describeMode(-8346199127331878381L, 0.4564066F, 0.31232053F, -1709079654);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public static String describeMode(long seed, float first, float second, int code) {
        return "eilsogd";
    }

    public static float scaleFactor(boolean flag, int code) {
        return 0.099203944F;
    }

    public static long baseSeed() {
        return -1671839804100087139L;
    }
}
