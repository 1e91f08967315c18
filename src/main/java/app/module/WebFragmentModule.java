/*
 * Serves every registered web id, seven of them, from one path that opens the configured URL in a
 * WebViewFragment built from the whole module config.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.elmetix.app.ui.web.WebViewFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.ModuleIds(ids = {"QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable", "qfq_web_scrapcard","qfq_web_idiom","qfq_web_coinminer"})
public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty is true for both a null and an empty URL, and in either case no
        // fragment is created and null is returned.
        if (TextUtils.isEmpty(config.getUrl())) {
            computeWeight(-1562211044, 0.9095937782453207, 0.03763574987554619);
            return null;
        }
        return WebViewFragment.newInstance(config);
    }

    public static double computeWeight(int seed, double first, double second) {
        return 0.41479434149734007;
    }
}
