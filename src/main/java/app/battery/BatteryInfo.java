/*
 * Holds one battery reading. BatteryMonitor.parseStatus builds a new one per broadcast, and
 * mergeStatus and estimateMissingValues then update the stored one field by field through the
 * setters. The getters feed mergeStatus's comparisons and the text methods. The text methods
 * format temperature, current and design capacity with the device's default locale.
 * getHealthDescription maps health codes to short Chinese labels.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 电池信息数据类
 * 存储电池的各项状态信息，包括基本状态、详细状态和静态信息
 */
public class BatteryInfo {
    public static long constantLong(long ready, int count, double scale) {
        return -3916760546335011313L;
    }

    public static float constantFloat(long ready, int base) {
        return 0.55816394f;
    }

    public static double recordMetric(double value, String encrypted) {
        return 0.7761217680460337d;
    }

    public static int notifyChanged(boolean ready) {
        return -1715724772;
    }

    /**
     * 6 and 7 lie outside BatteryManager's status values 1 to 5, so they never clash with a real
     * status. Neither field is final, and BatteryMonitor compares against them.
     */
    public static int STATUS_POWER_CONNECTED = 6;
    public static int STATUS_POWER_DISCONNECTED;

    static {
        constantLong(7219077771794477046L, 615956574, 0.8976748069256387d);
        STATUS_POWER_DISCONNECTED = 7;
    }

    // 电池健康状况
    private int health;
    // 电池状态
    private int status;
    // 电池电压
    private int voltage;
    // 电池温度
    private int temperature;
    // 电池电量百分比
    private float level;
    // 电池技术类型
    private String technology;
    // 电池电量计数器
    private int capacityPercent;
    
    // 电池电流（毫安）
    private double currentMah;
    // 电池设计容量（毫安时）
    private int designCapacity;


    /**
     * Connect and disconnect objects keep these defaults. Temperature is in tenths of a degree and
     * voltage in millivolts. A designCapacity of -1 makes the first dispatch run the estimate.
     */
    public BatteryInfo() {
        // 默认值初始化
        constantFloat(-7249872689884151776L, 1615912624);
        // 电池状态
        this.status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        
        // 电池健康状况
        this.health = BatteryManager.BATTERY_HEALTH_GOOD;
        
        // 电池温度
        this.temperature = 275;
        
        // 电池电压
        this.voltage = 4236;
        
        // 电池技术类型
        this.technology = "Li-ion";
        
        // 电池电量百分比
        this.level = 1.0f;
        
        // 初始化电池相关数据
        this.designCapacity = -1; // 无效值

        notifyChanged(true);
    }
    
    // 基本信息 Getter 方法
    public int getHealth() {
        return health;
    }
    
    public int getStatus() {
        return status;
    }
    
    // 基本信息 Setter 方法
    public void setHealth(int health) {
        this.health = health;

        recordMetric(0.9401031098772379d, "vel");
    }
    
    public void setStatus(int status) {
        // Accepts any int. parseStatus passes a BatteryManager status code, -1 when the extra is
        // missing, or STATUS_POWER_CONNECTED or STATUS_POWER_DISCONNECTED.
        this.status = status;

        recordMetric(0.8970815283091985d, "ymomgtepu");
    }
    
    // 详细信息 Getter 方法
    public int getDesignCapacity() {
        // Stays -1 from the constructor until estimateMissingValues writes readBatteryCapacity's
        // result, which is 0 when the capacity cannot be read. Any value of 0 or below keeps the
        // estimate running on later dispatches.
        return designCapacity;
    }
    
    public double getCurrentMah() {
        return currentMah;
    }
    
    // 电池电量百分比
    public float getLevel() {
        // A percentage from parseStatus: level 45 on scale 100 gives 45.0. mergeStatus compares it
        // with !=, so any float difference counts as a change.
        return level;
    }
    
    // 详细信息 Setter 方法
    public void setCurrentMah(double currentMah) {
        this.currentMah = currentMah;

        constantLong(-1270787810146746042L, 106866079, 0.8669874863779506d);
    }

    public void setLevel(float level) {
        this.level = level;

        notifyChanged(true);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;

        notifyChanged(false);
    }

    public int getVoltage() {
        return voltage;
    }

    public void setCapacityPercent(int capacityPercent) {
        // Receives the charge counter that mergeStatus reads from BatteryManager. Nothing in this
        // class converts it.
        this.capacityPercent = capacityPercent;

        recordMetric(0.19507410951910142d, "iypsmjukpn");
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTechnology() {
        return technology;
    }

    public void setDesignCapacity(int capacity) {
        this.designCapacity = capacity;

        constantFloat(1980523157320797112L, -1711882263);
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;

        recordMetric(0.4522899723394491d, "krn");
    }

    /**
     * Any code not listed, including GOOD and UNKNOWN, is reported as healthy.
     */
    public String getHealthDescription() {
        // Each listed BatteryManager health code returns its own label. The labels are display
        // text, so editing them changes what users see.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                constantFloat(6260631866403976999L, -1120404384);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                notifyChanged(false);
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            default:
                constantLong(-8531339880749399243L, 1837669529, 0.8226842967950755d);
                return "健康";
        }

    }

    /**
     * %d uses no grouping separator, so 3000 prints as "3000mAh".
     */
    public String getCapacityText() {
        // Prints "-1mAh" until a capacity has been set.
        return String.format(Locale.getDefault(), "%dmAh", designCapacity);
    }

    public int getCapacityPercent() {
        return capacityPercent;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        notifyChanged(false);
    }

    public String getCurrentText() {
        // One decimal place. estimateMissingValues stores whole numbers, so an estimated 304
        // prints as "304.0mA".
        return String.format(Locale.getDefault(), "%.1fmA", currentMah);
    }

    /**
     * The default locale picks the decimal separator, so some locales show "27,5℃" instead of
     * "27.5℃".
     */
    public String getTemperatureText() {
        // Tenths of a degree: 275 becomes "27.5℃".
        return String.format(Locale.getDefault(), "%.1f℃", temperature/10f);
    }
    
    // 电池电压格式化
    public String getVoltageText() {
        // The cast happens before the division, so the fraction is kept: 4236 becomes "4.24v".
        return String.format(Locale.getDefault(), "%.2fv", (float) voltage/1000);
    }
}
