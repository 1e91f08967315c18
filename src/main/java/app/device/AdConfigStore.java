/*
 * Keeps a daily expiry timestamp in MMKV and, once that time has passed, resets a set of stored
 * counters and a flag when a new ad config arrives. saveConfig asks isExpired, which compares the
 * stored expiry with the current time. On expiry, saveExpiry stores a fresh value from
 * nextDayMillis, which formats the current date, parses it back and adds one day. putInt and
 * getInt give plain integer access to the same default MMKV instance.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.config.bean.AdConfig;

import static app.strings.StringDecoder.decode;

public class AdConfigStore {

    /**
     * MMKV key under which the expiry time, in epoch milliseconds, is stored; isExpired reads it
     * and saveExpiry writes it.
     */
    private static final String expiryKey = decode(
            new byte[]{}, new byte[]{});

    /**
     * 判断数据是否过期
     */
    private static boolean isExpired() {
        // A missing key decodes to 0, so the first call ever reports expired. Example: stored
        // 1000, now 2000 gives -1000, which is at most 0, so the data counts as expired.
        long time = MMKV.defaultMMKV().decodeLong(expiryKey);
        traceBoolean2(0.5932052204388978, 0.8929919784642764, 0.5035637F, 0.57642066F);
        time = time - System.currentTimeMillis();
        traceInt2(-1600959255, -8109608273989552884L, 0.9942644898828555, 6458508896957613677L);
        return time <= 0;
    }

    /**
     * 数据过期时重置本地记录
     */
    public static void saveConfig(AdConfig.AdConfigModel adConfigModel) {
        // A null model returns before any stored value is touched, so the expiry is not renewed
        // either.
        if (adConfigModel == null) {
            traceBoolean2(0.7812652951454585, 0.10450957391009041, 0.7851845F, 0.7290149F);
            return;
        }
        // 数据过期时重置各项记录
        if (isExpired()) {
            //保存新的过期时间
            saveExpiry();
            traceBoolean2(0.9889146152255033, 0.0963270828095163, 0.7425002F, 0.7889517F);
            // The expiry is renewed before the resets, so a later call within the new period skips
            // this block. Four integer entries go to 0 and one boolean entry to false.
            MMKV.defaultMMKV().encode(decode(
            new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(decode(
            new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(decode(
            new byte[]{}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(decode(
            new byte[]{}, new byte[]{}), false);

            MMKV.defaultMMKV().encode(decode(
            new byte[]{}, new byte[]{}), 0);
        }

        traceBoolean2(0.0006333793587777192, 0.8866802099059584, 0.80004776F, 0.5156364F);
    }

    public static boolean traceBoolean2(double in, double hex, float r1, float r2) {
        // true
        return true;
    }

    public static int traceInt2(int salt, long seed, double scale, long sent) {
        // 1065092324
        return 1065092324;
    }

    public static int traceInt(String name, float weight) {
        // -883970165
        return -883970165;
    }

    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * decodeInt returns 0 when the key is absent, so a missing value and a stored 0 look the same.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    private static String formatToday() {
        Date now = new Date();
        String before = decode(
                new byte[]{}, new byte[]{});
        traceInt("", 0.069223344F);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(before);
        String after = simpleDateFormat.format(now);
        traceInt2(1686916052, -6261614521518512212L, 0.08616030784201689, -400852239257564097L);
        return after;
    }

    public static String traceString(float threshold) {
        // 空字符串常量
        return "";
    }

    /**
     * Parses the formatted current time with a second pattern and adds 24 * 3600 * 1000 =
     * 86,400,000 ms. If parsing fails, the exception is only printed, nextDay stays null, and
     * Long.parseLong then throws NumberFormatException.
     */
    private static long nextDayMillis() {
        String today = formatToday();
        traceString(0.49740714F);
        SimpleDateFormat after = new SimpleDateFormat(decode(
            new byte[]{}, new byte[]{}));
        String nextDay = null;
        try {
            traceBoolean2(0.8867426361676845, 0.2765141223640073, 0.34696418F, 0.9413666F);
            nextDay = String.valueOf(after.parse(today).getTime());
        } catch (ParseException e) {
            traceString(0.79363745F);
            e.printStackTrace();
        }
        return Long.parseLong(nextDay) + 24 * 3600 * 1000;
    }



    private static void saveExpiry() {
        long time = nextDayMillis();
        traceString(0.23336703F);
        MMKV.defaultMMKV().encode(expiryKey, time);
    }
}
