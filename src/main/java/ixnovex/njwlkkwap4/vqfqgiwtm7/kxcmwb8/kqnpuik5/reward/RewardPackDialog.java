/*
 * Reward popup that supplies its own layout and fills it from packInfo. initViews looks up the
 * views and stores them in its own fields and in fields inherited from RewardPopupBase
 * (rewardText, packAdContainer, packCloseButton). It registers this dialog as the click listener
 * for the open area and the close icon; click handling lives in the base class. bindData fills the
 * two tip texts and the open button's text, and styles the button by topButtonInfo.able. It also
 * flags the button through markVideo when isVideo is 1.
 */
package ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;

import Strings.StringDecoder;

public class RewardPackDialog extends RewardPopupBase {
    private TextView openButtonText;
    private FrameLayout openContainer;

    private TextView tip2Button,tip3Text;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // rewardText, packAdContainer and packCloseButton are not declared here, so they are
        // inherited fields that the base class can use.
        rewardText = (TextView) findViewById(AppResources.id.packRewardTv);

        logStat(-4242344170395350414L, "");

        tip2Button=(TextView) findViewById(AppResources.id.packTip2Btn);
        tip3Text=(TextView) findViewById(AppResources.id.packTip3Tv);

        openContainer=(FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        openButtonText=(TextView) findViewById(AppResources.id.packRewardOpenIv);


        logStat(9162228205463084377L, "");
        packAdContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);

        packCloseButton = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        // Passing this means the base class must implement View.OnClickListener; which view was
        // tapped is decided there.
        openContainer.setOnClickListener(this);

        trackDelay(4646023293247159427L, 0.46452502267894136);
        packCloseButton.setOnClickListener(this);

    }


    @Override
    public void bindData() {
        super.applyStyle(1.8f,0xf5);

        logStat(-2560436518642585308L, "hittrng");
        // With a null packInfo, every view keeps its layout defaults. topButtonInfo is not checked
        // for null.
        if (packInfo != null) {
            tip2Button.setText(packInfo.text1);
            tip3Text.setText(packInfo.text2);

            // able 0 gives the unclickable background with white text, and able 1 gives the
            // clickable background with a decoded color. Any other value leaves the layout styling
            // as it is, but the text below is still set.
            if (packInfo.topButtonInfo.able == 0) {
                openContainer.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                openButtonText.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else {
                logStat(-6663200836854320629L, "");
                if (packInfo.topButtonInfo.able == 1) {
                    openContainer.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                    openButtonText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            logStat(692271879845229384L, "");
            openButtonText.setText(packInfo.topButtonInfo.text);

            // Only isVideo == 1 marks the button; any other value leaves it unmarked.
            if (packInfo.topButtonInfo.isVideo == 1) {
                markVideo(openButtonText);
            }
        }



    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    public static int getMagicCode() {
        return -1968311618;
    }

    public static void logStat(long l, String s) {
    }

    public static float computeScale(long l, float f) {
        return 0.3922301f;
    }

    public static boolean checkFlag(long l, long l1, boolean z) {
        return true;
    }

    public static int trackDelay(long l, double d) {
        return -1169420969;
    }


}
