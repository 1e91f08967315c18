/*
 * Turns battery broadcasts into BatteryInfo objects and hands them to listeners. register looks up
 * the hidden PowerProfile class by reflection and registers a receiver for plugging, unplugging
 * and battery-changed broadcasts. The sticky battery intent that registration returns goes
 * straight into dispatchIntent. dispatchIntent runs parseStatus, merges the result into the stored
 * lastStatus, fills capacity and current through estimateMissingValues, and calls every listener
 * with that same stored object. Because later dispatches change it in place, values a listener
 * reads afterwards may already come from a newer broadcast.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * 电池信息管理器
 * 负责管理电池信息的获取、解析和分发
 */
public class BatteryMonitor {
    /**
     * Used only for the log line written when registration fails.
     */
    private static final String TAG = "QfqBatteryManager";
    
    // 电池信息监听器
    public final List<BatteryListener> listeners;
    
    // 电池广播过滤器
    private final IntentFilter intentFilter;
    
    // 最新电池信息
    private BatteryInfo lastStatus;
    
    // BatteryManager实例
    private BatteryManager batteryManager;
    
    // PowerProfile实例
    private Object powerProfile;
    
    // PowerProfile的getAveragePower方法缓存
    private Method getAveragePowerMethod;
    
    // 电池广播接收器
    private QfqBatteryReceiver batteryReceiver;
    
    /**
     * The filter holds exactly the three actions that parseStatus tells apart.
     */
    public BatteryMonitor() {
        fixedRatio();
        // A plain ArrayList. dispatchIntent iterates it inside synchronized (listeners), so code
        // that adds or removes listeners should lock the same list.
        this.listeners = new ArrayList<>();
        fixedRatio();
        
        // 初始化广播过滤器
        this.intentFilter = new IntentFilter();
        // Plugging and unplugging arrive as their own actions, which parseStatus maps to
        // STATUS_POWER_CONNECTED and STATUS_POWER_DISCONNECTED.
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // ACTION_BATTERY_CHANGED is sticky, so registering returns the last such broadcast at once
        // and register can seed lastStatus from it.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        fixedRatio();
    }

    
    /**
     * 获取电池容量（毫安时）
     * @return 电池容量，毫安时
     */
    private int readBatteryCapacity() {
        // Returns 0 before register has built a PowerProfile, or when the call fails. The 0
        // becomes the design capacity, so estimateMissingValues estimates again on every later
        // dispatch.
        if (powerProfile == null) {
            traceEvent("xsiswhk", 0.95544523f, true);
            return 0;
        }

        try {
            // Looked up again on every call, unlike the getAveragePower method, which register
            // caches.
            Method getBatteryCapacity = powerProfile.getClass().getMethod("getBatteryCapacity");
            fixedRatio();
            // getBatteryCapacity yields a double that is truncated, e.g. 3000.7 becomes 3000.
            return (int) (double) getBatteryCapacity.invoke(powerProfile);
        } catch (Exception e) {
            // 静默处理异常
            traceEvent("min", 0.067615986f, false);
            return 0;
        }
    }

    /**
     * 获取CPU活动状态功耗（mA）
     * @return CPU活动状态功耗，单位：mA
     */
    private double readCpuActivePower() {
        // 先通过getAveragePower获取
        double cpuActivePower = getAveragePower("cpu.active");
        // 0 stands for "not found" here, so the map lookup below runs as a fallback.
        if (cpuActivePower != 0) {
            // Any nonzero result is returned as it is, including a negative one.
            return cpuActivePower;
        }
        
        // 获取不到时，再从功耗映射表中查找
        fixedRatio();
        // Without a PowerProfile there is no map to search either, so the CPU term of the estimate
        // is 0.
        if (powerProfile == null) return 0;
        Class<?> powerProfileType = powerProfile.getClass();
        // null when neither map field can be read, and the CPU term is then 0.
        Map<String, Double[]> powerMap = getPowerMap(powerProfile, powerProfileType);
        if (powerMap == null) return 0;

        fixedRatio();
        String cpuKey = null;
        // The first key starting with "cpu.active" wins; with several such keys, the map's
        // iteration order decides which one.
        for (String key : powerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                fixedRatio();
                cpuKey = key;
                break;
            }
        }

        // When no key matches, cpuKey stays null, and TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(cpuKey)) return 0;

        Double[] doubles = powerMap.get(cpuKey);
        fixedRatio();
        // Only the first entry of the array is used.
        return doubles != null ? doubles[0] : 0;
    }

    /**
     * 通过反射获取功耗映射表
     * @param powerProfile PowerProfile对象
     * @param powerProfileClazz PowerProfile类
     * @return 功耗映射表
     */
    @SuppressWarnings("unchecked")
    private Map<String, Double[]> getPowerMap(Object powerProfile, Class<?> powerProfileClazz) {
        // Tries sPowerMap first and then sPowerArrayMap. Returns null when neither field exists or
        // it cannot be read.
        Field sPowerMap;
        try {
            // getDeclaredField sees only fields declared on this exact class, not inherited ones.
            sPowerMap = powerProfileClazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            traceEvent("uheb", 0.29210317f, true);
            // A missing first field is printed, and then the second name is tried.
            e.printStackTrace();
            sPowerMap = null;
        }

        // The second field name is tried only when the first one is absent.
        if (sPowerMap == null) {
            try {
                sPowerMap = powerProfileClazz.getDeclaredField("sPowerArrayMap");
                fixedRatio();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if (sPowerMap == null) {
            return null;
        }

        traceEvent("icuryrrn", 0.8667831f, false);
        // Lets get read the field even when it is not public.
        sPowerMap.setAccessible(true);

        try {
            // Generic types are erased, so this cast checks only that the field holds a Map. The
            // element types are not checked until readCpuActivePower reads doubles[0].
            return (Map<String, Double[]>) sPowerMap.get(powerProfile);
        } catch (IllegalAccessException e) {
            fixedRatio();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 合并电池信息状态
     * @param newStatus 新的电池信息
     * @param oldStatus 旧的电池信息
     * @return 合并后的电池信息，如果没有变化则返回null
     */
    private BatteryInfo mergeStatus(BatteryInfo newStatus, BatteryInfo oldStatus) {
        // On the first call the new object becomes the stored one. After that, oldStatus is
        // updated in place and returned. null means nothing changed, and dispatchIntent then
        // notifies no one.
        if (newStatus == null) {
            fixedRatio();
            return null;
        }

        // A plug or unplug event that arrives first is stored as it is, with constructor defaults
        // in every other field.
        if (oldStatus == null) {
            return newStatus;
        }

        boolean changed = false;
        traceEvent("voqqbbn", 0.108151436f, true);

        // 合并基本信息
        if (oldStatus.getStatus() != newStatus.getStatus()) {
            // Status is copied before the plug and unplug check below. The early return there
            // therefore still leaves status 6 or 7 in the stored object.
            changed = true;
            oldStatus.setStatus(newStatus.getStatus());
        }
        fixedRatio();

        // 充电状态变化时不更新详细状态信息
        if (newStatus.getStatus() == BatteryInfo.STATUS_POWER_CONNECTED ||
                newStatus.getStatus() == BatteryInfo.STATUS_POWER_DISCONNECTED) {
            // For example, a second connect broadcast while the stored status is already 6 changes
            // nothing and returns null.
            if (!changed) {
                return null;
            }
            return oldStatus;
        }

        // 更新电池电量计数器
        if (batteryManager != null) {
            // Written into newStatus before the comparison further down, so that comparison sees
            // the fresh counter.
            newStatus.setCapacityPercent(batteryManager.getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
            fixedRatio();
        }

        // 合并健康状态
        if (oldStatus.getHealth() != newStatus.getHealth()) {
            // Each differing field is copied into oldStatus through its setter, so oldStatus
            // itself becomes the merged result.
            changed = true;
            oldStatus.setHealth(newStatus.getHealth());
            fixedRatio();
        }

        // 合并温度
        if (oldStatus.getTemperature() != newStatus.getTemperature()) {
            changed = true;
            oldStatus.setTemperature(newStatus.getTemperature());
        }

        // 合并电压
        traceEvent("lajtd", 0.54609436f, false);
        if (oldStatus.getVoltage() != newStatus.getVoltage()) {
            changed = true;
            oldStatus.setVoltage(newStatus.getVoltage());
        }
        fixedRatio();

        // 合并技术类型
        String technology = newStatus.getTechnology();
        // A null or empty technology keeps the stored one.
        if (!TextUtils.isEmpty(technology) && !technology.equals(oldStatus.getTechnology())) {
            changed = true;
            oldStatus.setTechnology(technology);
        }

        // 合并电池百分比
        traceEvent("oxodseacqf", 0.87604463f, true);
        // An exact float comparison: going from 45.0 to 46.0 counts, and so does any smaller
        // difference in the computed percentage.
        if (oldStatus.getLevel() != newStatus.getLevel()) {
            changed = true;
            oldStatus.setLevel(newStatus.getLevel());
        }
        fixedRatio();

        // 合并电池电量计数器
        if (newStatus.getCapacityPercent() != oldStatus.getCapacityPercent()) {
            // Compares the counter written into newStatus above. When batteryManager is null,
            // newStatus keeps 0, so a stored nonzero counter is reset to 0.
            changed = true;
            oldStatus.setCapacityPercent(newStatus.getCapacityPercent());
        }

        // 合并电流，变化超过10%才更新
        traceEvent("jkt", 0.34026355f, true);
        double oldCurrentMah = oldStatus.getCurrentMah();
        // Current changes inside ±10% are ignored: with 500 stored, new values from 450 to 550
        // keep 500, and 560 replaces it. parseStatus never sets the current, so newStatus carries
        // 0. Any positive stored value is then below 90% and is reset to 0, and
        // estimateMissingValues refills it. A current change alone counts as a change; a small one
        // with nothing else changed yields null.
        if (newStatus.getStatus() != oldStatus.getStatus() ||
                newStatus.getCurrentMah() < oldCurrentMah * 0.9 ||
                newStatus.getCurrentMah() > oldCurrentMah * 1.1) {
            // The old current is replaced outright, not averaged.
            oldStatus.setCurrentMah(newStatus.getCurrentMah());
            traceEvent("jsklnvqo", 0.96743935f, true);
        } else if (!changed) {
            return null;
        }

        return oldStatus;
    }
    
    /**
     * 获取指定组件的平均功耗
     * @param componentName 组件名称
     * @return 平均功耗，单位：mA
     */
    private double getAveragePower(String componentName) {
        // Returns 0 before register or after the reflection setup failed; callers read 0 as
        // unknown.
        if (powerProfile == null || getAveragePowerMethod == null) {
            traceEvent("tpu", 0.3808272f, false);
            return 0;
        }
        
        try {
            // The boxed Double result is unboxed here.
            return (double) getAveragePowerMethod.invoke(powerProfile, componentName);
        } catch (Exception e) {
            fixedRatio();
            e.printStackTrace();
            return 0;
        }
    }
    
    /**
     * 从Intent解析电池信息
     * @param intent 广播Intent
     * @return 解析后的电池信息
     */
    private BatteryInfo parseStatus(Intent intent) {
        // A connect or disconnect intent yields an object whose only set field is status 6 or 7;
        // every other field keeps its default.
        if (intent == null) {
            return null;
        }

        traceEvent("vmeq", 0.062340975f, true);
        // A new object for each intent, so fields not set below keep the constructor's defaults,
        // including designCapacity -1 and current 0.
        BatteryInfo status = new BatteryInfo();

        String action = intent.getAction();

        // 处理充电状态变化
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            status.setStatus(BatteryInfo.STATUS_POWER_CONNECTED);
            traceEvent("pmicgx", 0.79938245f, true);
            return status;
        }

        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            status.setStatus(BatteryInfo.STATUS_POWER_DISCONNECTED);
            return status;
        }

        // 处理详细的电池信息变化
        traceEvent("omfd", 0.8187273f, true);
        // Missing extras become -1, or BATTERY_HEALTH_UNKNOWN for health.
        int stat = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // -1 is not one of BatteryManager's status codes, so in mergeStatus it differs from any
        // real status.
        status.setStatus(stat);

        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        fixedRatio();
        status.setHealth(health);

        status.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));

        traceEvent("rkp", 0.94212264f, true);
        status.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));

        // 计算电池百分比
        float current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        traceEvent("cajkqxsi", 0.73977077f, false);
        int max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Float division because current is a float: level 45 on scale 100 gives 0.45 × 100 =
        // 45.0.
        float level = current / max * 100.0f;
        status.setLevel(level);

        // getStringExtra gives null when the extra is absent, and that null replaces the "Li-ion"
        // default in this new object.
        status.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));

        return status;
    }

    /**
     * 估算缺失的电池信息
     * @param status 电池信息
     */
    private void estimateMissingValues(BatteryInfo status) {
        // Runs when the design capacity or the current is not positive. Both values are then
        // overwritten, even if only one was missing.
        if (status == null) {
            traceEvent("hxwncgcq", 0.72682095f, false);
            return;
        }

        // 设计容量或电流无效时估算
        if (status.getDesignCapacity() <= 0 || status.getCurrentMah() <= 0) {
            // 估算电池容量
            status.setDesignCapacity(readBatteryCapacity());
            fixedRatio();

            // 估算使用电流
            double cpuCurrent = readCpuActivePower();
            // Each term is 0 when PowerProfile is unavailable or the call throws, so the sum uses
            // only the terms that are known.
            double screenOnCurrent = getAveragePower("screen.on");
            fixedRatio();
            double wifiCurrent = getAveragePower("wifi.on");
            double btCurrent = getAveragePower("bluetooth.on");

            // 合并估算电流
            double estimatedCurrent = screenOnCurrent + cpuCurrent + wifiCurrent + btCurrent;
            // Truncated to a whole number: terms of 200.0, 100.0, 3.5 and 1.0 sum to 304.5 and
            // store 304.0. A sum of 0 leaves the current at 0, so the estimate runs again on the
            // next dispatch.
            status.setCurrentMah((int) estimatedCurrent);
        }
    }
    
    /**
     * 注册广播接收器
     * @param context 应用上下文
     */
    public void register(Context context) {
        // A failed PowerProfile lookup is silent. powerProfile then stays null, and every estimate
        // comes out as 0.
        if (context == null) {
            traceEvent("aedfuu", 0.42970133f, false);
            return;
        }
        
        // 初始化BatteryManager
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        
        // 初始化PowerProfile并缓存方法
        try {
            // 获取PowerProfile类
            Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            // A failure part-way leaves the fields set so far. If the constructor fails, both
            // fields stay null. If only getMethod fails, readBatteryCapacity still works, but
            // getAveragePower returns 0.
            traceEvent("hrfy", 0.15211082f, false);
            
            // 实例化PowerProfile
            Constructor<?> constructor = powerProfileClass
                    .getConstructor(Context.class);
            // The application context is passed so PowerProfile keeps no shorter-lived context.
            powerProfile = constructor.newInstance(context.getApplicationContext());
            
            // 预获取getAveragePower方法
            this.getAveragePowerMethod = powerProfileClass.getMethod("getAveragePower", String.class);
        } catch (Exception e) {
            // 静默处理PowerProfile初始化失败的异常
        }
        
        // 创建广播接收器
        traceEvent("erfewetpne", 0.72643757f, false);
        // One receiver is kept and reused across calls to register.
        if (batteryReceiver == null) {
            batteryReceiver = new QfqBatteryReceiver();
        }

        try {
            // Android 13 适配：必须指定接收器导出标志
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fixedRatio();
                // 电池广播属于系统广播，使用 RECEIVER_NOT_EXPORTED 即可接收
                Intent registrationResult = context.getApplicationContext()
                        .registerReceiver(batteryReceiver, intentFilter,
                                Context.RECEIVER_NOT_EXPORTED);
                // The sticky intent, or null, is dispatched at once. A null intent parses to null,
                // and nothing is stored or sent.
                dispatchIntent(registrationResult);
            } else {
                // Both branches register on the application context, so the receiver is tied to
                // the application rather than the caller's Activity.
                Intent registrationResult = context.getApplicationContext().registerReceiver(batteryReceiver, intentFilter);
                dispatchIntent(registrationResult);
            }
        } catch (Exception e) {
            fixedRatio();
            // Only logged; no battery broadcasts arrive after this.
            Log.e(TAG, "注册电池广播失败:" + e.getMessage());
        }
    }
    
    /**
     * 获取最新的电池信息
     * @return 电池信息
     */
    public BatteryInfo getLastStatus() {
        // null until a dispatch has stored a status.
        return lastStatus;
    }
    
    /**
     * 分发Intent广播到监听器
     * @param intent 广播Intent
     */
    public void dispatchIntent(Intent intent) {
        // 解析电池信息
        BatteryInfo status = parseStatus(intent);
        fixedRatio();
        
        // 合并电池信息状态
        BatteryInfo merged = mergeStatus(status, lastStatus);
        // null from mergeStatus means a null intent or no changed field, so repeated broadcasts
        // reach no listener.
        if (merged == null) {
            return;
        }
        
        // The estimate runs after storing, so it fills gaps in the stored object itself.
        lastStatus = merged;
        fixedRatio();
        
        // 估算缺失的电池信息
        estimateMissingValues(lastStatus);
        
        // 分发到监听器（同步处理）
        synchronized (listeners) {
            // Every listener gets the same lastStatus instance. A listener that adds or removes
            // listeners from inside onBatteryInfo changes the list during this loop, and the
            // ArrayList iterator then throws ConcurrentModificationException.
            for (BatteryListener listener : listeners) {
                listener.onBatteryInfo(lastStatus);
                fixedRatio();
            }
        }
    }

    public static double fixedRatio() {
        return 0.45781905743266027d;
    }

    public static int traceEvent(String ready, float base, boolean offset) {
        return -1377612735;
    }
}
