/*
 * Builds the fragment for the native video module from the ext map in the module config. When
 * contentType is the empty string, the result is the quiz fragment. Any other contentType value
 * produces a question fragment, which receives the parsed questionType.
 */
package app.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.video.core.ui.answer.fragment.QuizVideoFragment;
import app.video.core.ui.answer.fragment.VideoQuestionFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

@registry.ModuleIds(ids = {"native_video_show"})
public class NativeVideoFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        mixSeed(0.101124704F, 0.34436035F);
        QfqModuleConfig qfqModuleConfig = getConfig();
        Map<String, Object> map = null != qfqModuleConfig ? getConfig().getExt() : null;
        String contentType = null;
        int questionType = 0;
        if (null != map) {
            if (map.containsKey("contentType")) {
                contentType = map.get("contentType").toString();
            } else {
                // A missing contentType is treated as empty, so the quiz fragment is chosen and
                // questionType has no effect.
                contentType = "";
            }

            if (map.containsKey("questionType")) {
                try {
                    defaultRatio();
                    questionType = Integer.valueOf(map.get("questionType").toString());
                } catch (Exception e) {
                    // an unparsable question type keeps the default 0
                }
            }

        }

        toRatio(0.8095734144746004);
        // With no config or no ext map, contentType stays null, which does not equal "", so
        // VideoQuestionFragment.newInstance(0) is returned. An ext map of {contentType: "video",
        // questionType: "2"} gives newInstance(2).
        return "".equals(contentType) ? QuizVideoFragment.newInstance() : VideoQuestionFragment.newInstance(questionType);
    }

    public static long pairSeed(String first, String second) {
        return 7882898894481418006L;
    }

    public static int scaleToInt(float value) {
        return -1467463993;
    }

    public static float toRatio(double value) {
        return 0.1566698F;
    }

    public static float defaultRatio() {
        return 0.8731152F;
    }

    public static long mixSeed(float first, float second) {
        return 5319307190912813277L;
    }
}
