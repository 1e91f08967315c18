/*
 * Runs the app's shared helpers one by one under Robolectric and checks the results each helper
 * returns: the start-up copy of bundled videos, money and meta-data formatting, durations and the
 * end of the day, the MMKV ad counter expiry, the repeating timer, the cipher's IV and the ad
 * beans. The tests share only the running application and MMKV's default store, so each one sets
 * up what it reads.
 */
package foundations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elmetix.app.application.MainApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import ads.config.bean.AdConfig;
import ads.config.bean.AdInfo;
import ads.config.bean.AppConfig;
import app.core2.TimeUtils;
import app.device.AdConfigStore;
import app.device.DelayedRunner;
import app.util3.DateRangeUtils;
import app.util3.FileUtils2;
import app.util3.NumberFormats;
import crypto.TripleDesCipher;

/**
 * The app's own helpers that jobs rest on: start-up asset copy, money, time, the daily ad counters,
 * the repeating timer, the cipher and the ad beans.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void theAppCopiesTheBundledVideosToTheCacheAndKeepsWhatIsThere() throws Exception {
        Context app = RuntimeEnvironment.getApplication(); // MainApplication has started
        File dir = new File(app.getCacheDir(), "local_video");
        assertEquals(dir.getAbsolutePath(), MainApplication.localVideoPath);
        String[] names = app.getAssets().list("cache_video");
        assertTrue(names.length > 0);
        for (String name : names) {
            try (InputStream in = app.getAssets().open("cache_video/" + name)) {
                // The read must return the full length, so a short read fails here instead of
                // comparing a half-filled buffer.
                byte[] expected = new byte[in.available()];
                assertEquals(expected.length, in.read(expected));
                assertArrayEquals(name, expected, Files.readAllBytes(new File(dir, name).toPath()));
            }
        }
        // Overwriting one copied file and copying again shows that copyAssets keeps a file that is
        // already there yet still reports success.
        File kept = new File(dir, names[0]);
        Files.write(kept.toPath(), "edited".getBytes(StandardCharsets.UTF_8));
        assertTrue(FileUtils2.copyAssets(app, "cache_video", dir.getPath()));
        assertEquals("edited", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
        // An asset folder that does not exist makes copyAssets return false.
        assertFalse(FileUtils2.copyAssets(app, "no_such_asset", new File(dir, "x").getPath()));
    }

    @Test
    public void moneyIsTenThousandthsRoundedDownAndMetaDataIntsAreDigitsOnly() throws Exception {
        // 12399 ten-thousandths is 1.2399; cut to two places it gives 1.23, not 1.24, so the value
        // is rounded down and the suffix is appended.
        assertEquals("1.23元", NumberFormats.formatStripped(12399, 2, "元"));
        // 120000 is 12.00, and the stripped form drops the trailing zeros, giving "12".
        assertEquals("12", NumberFormats.formatStrippedTwoPlain(120000));
        // 5000 is 0.5, and the fixed form keeps both decimals, giving "0.50".
        assertEquals("0.50", NumberFormats.formatFixedTwoPlain(5000));

        Context app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("ABTEST_4_OPEN_GETUI", "42");
        meta.putString("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER", "-3");
        // The shadow package manager lets the test put meta-data on the app's own package, which
        // is where getContextIntResource reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = meta;
        assertEquals(42, NumberFormats.getContextIntResource(app, "ABTEST_4_OPEN_GETUI"));
        // "-3" contains a sign, so it is not digits only and falls back to -1, just like the
        // absent key below.
        assertEquals(-1, NumberFormats.getContextIntResource(app, "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER"));
        assertEquals(-1, NumberFormats.getContextIntResource(app, "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"));
    }

    @Test
    public void durationsAndTheEndOfToday() {
        // 3725 s is 62 min 5 s, and this formatter has no hour field, so the minutes go past 59.
        assertEquals("62:05", DateRangeUtils.formatDuration(3725)); // the check-in countdown
        assertEquals("00:00", DateRangeUtils.formatDuration(-5));
        // The same 3725 s split into hours reads 1 h 2 min 5 s.
        assertEquals("01:02:05", TimeUtils.formatDuration(3725)); // the ringtone video player
        long end = DateRangeUtils.getTodayEndMillis();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(end + 1);
        // One millisecond past the end of today must be midnight, and the sum is zero only when
        // hour, minute and millisecond are all zero.
        assertEquals(0, next.get(Calendar.HOUR_OF_DAY) + next.get(Calendar.MINUTE) + next.get(Calendar.MILLISECOND));
        assertTrue(end >= System.currentTimeMillis() && end - System.currentTimeMillis() < 24 * 3600 * 1000L);
        assertTrue(DateRangeUtils.formatNow(null).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void theAdCountersAreKeptUntilTheStoredDayEnds() {
        // The expiry key, the counter keys and the date pattern are hidden and decode to "", so
        // they all share one MMKV key; the reset itself stops at the hidden date pattern.
        MMKV.initialize(RuntimeEnvironment.getApplication()); // as AdSdkManager.initialize does
        // One hour ahead, so the stored day has not yet ended when the config is saved.
        long tomorrow = System.currentTimeMillis() + 3600 * 1000L;
        MMKV.defaultMMKV().encode("", tomorrow);
        AdConfigStore.saveConfig(new AdConfig().new AdConfigModel());
        // Reading back the unchanged expiry shows that saving a config left the counters alone.
        assertEquals(tomorrow, MMKV.defaultMMKV().decodeLong(""));
    }

    // The repeating timer that AdSdkManager refreshes its ad config with: a task that cancels
    // itself from its own run is run no more.
    @Test
    public void aRepeatingTaskThatCancelsItselfStops() {
        // The runner posts to the main looper, which the shadow looper below advances in virtual
        // time.
        DelayedRunner runner = new DelayedRunner(new Handler(Looper.getMainLooper()));
        int[] runs = {0};
        runner.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (++runs[0] == 2) {
                    runner.cancel(this);
                }
            }
        }, 1000);
        // Five virtual seconds give room for five runs at the 1000 ms period, so a count of 2
        // shows that the cancel stopped the repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, runs[0]);
    }

    @Test
    public void theCipherTakesItsIvFromTheGivenString() {
        // The key is 24 characters long, which is enough for the three 8-byte DES keys of triple
        // DES.
        String key = "0123456789abcdefghijklmn";
        byte[] data = "coin=5".getBytes(StandardCharsets.UTF_8);
        // Only the IV string differs between these two calls, yet the ciphertexts differ.
        assertFalse(Arrays.equals(TripleDesCipher.encrypt(key, data, "12345678"), TripleDesCipher.encrypt(key, data, "abcdefgh")));
        assertArrayEquals(data, TripleDesCipher.decrypt(key, TripleDesCipher.encrypt(key, data, "12345678"), "12345678"));
    }

    @Test
    public void adBeansWithoutTheirOptionalPartsAreLoggedAndSerialized() throws Exception {
        // An AdInfo with no app info prints as an empty string.
        assertEquals("", new AdInfo().toString()); // a link ad has no app info
        AppConfig config = new AppConfig();
        config.setRiskIndicator(new AppConfig.RiskIndicator());
        config.setDownload(config.new Download());
        // Download is an inner class built through config, and writeObject throws if any part of
        // the graph cannot be serialized, which would fail the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(config);
    }
}
