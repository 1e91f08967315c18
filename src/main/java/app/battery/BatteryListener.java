package app.battery;

/**
 * 电池信息变化监听器
 */
public interface BatteryListener {
    /**
     * 电池信息变化
     * @param info 电池信息
     */
    void onBatteryInfo(BatteryInfo info);
}
