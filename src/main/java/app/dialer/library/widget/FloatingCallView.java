/*
 * Displays a full-screen overlay for an incoming call that plays a muted, looping video behind the
 * caller's photo, name and number, with buttons to answer or reject. show picks the video by
 * number from the local store, falling back to a cached default. It then loads contact details,
 * adds the view to the WindowManager and starts the answer-button animation. Answer, reject and
 * the no-video path go through dismiss, which removes the overlay and releases the player, and the
 * outcome is passed to an optional CallListener.
 */
package app.dialer.library.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ContactInfo;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.UserRingModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;

import dialer.store.PhoneDbUtils;
import dialer.store.UnknownPhoneCache;

import support.Result;

import com.bumptech.glide.request.RequestOptions;

import app.core2.ContactAppUtils;

public class FloatingCallView extends FrameLayout {

    private WindowManager windowManager;
    private View floatingView;
    private ImageView getCallView;
    private ImageView endCallView;
    private TextView nameView;
    private TextView numberView;
    private ImageView headIcon;
    private VideoPlayerView videoView;
    private Context context;
    /**
     * Optional receiver of answer, reject and failure events; every use checks it for null, so the
     * view still shows and dismisses without one.
     */
    private CallListener callListenerHolder;


    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        floatingView = LayoutInflater.from(context).inflate(R.layout.tmp_floating_view, null);

        getCallView = floatingView.findViewById(R.id.get_call);
        endCallView = floatingView.findViewById(R.id.end_call);
        nameView = floatingView.findViewById(R.id.name_tv);
        numberView = floatingView.findViewById(R.id.number_tv);
        headIcon = floatingView.findViewById(R.id.head_icon);

        getCallView.setOnClickListener(this::onGetCallClick);
        endCallView.setOnClickListener(this::onEndCallClick);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

        videoView = floatingView.findViewById(R.id.video_view);
    }

    private void setPerson(String phone) {
        loadContact(context, phone);
    }


    /**
     * The overlay is removed before the listener runs, so onAnswer is called with the window
     * already gone.
     */
    private void onGetCallClick(View view) {
        dismiss();

        if (callListenerHolder != null) {
            callListenerHolder.onAnswer();
        }
    }

    private void onEndCallClick(View view) {
        dismiss();
        if (callListenerHolder != null) {
            callListenerHolder.onReject();
        }
    }

    public void setListener(CallListener callListener) {
        this.callListenerHolder = callListener;
    }

    /**
     * onFailed is reported when no video path is available or the overlay window cannot be added.
     */
    public interface CallListener {
        void onAnswer();

        void onReject();

        void onFailed();
    }


    public void show(String phone) {
        // The first stored entry for the number supplies the video, and a null or empty result
        // falls back to the cached video for unknown callers.
        List<UserRingModel> userList = PhoneDbUtils.queryByNumber(context, phone);
        if (userList != null && userList.size() != 0) {
            videoView.setVideoPath(userList.get(0).getVideoLocalPath());
        } else {
            //暂无信息，读取默认视频
            String localVideoPath = UnknownPhoneCache.getInstance().getCachedPhone().getVideoLocalPath();
            // With no video at all the call screen is not shown: dismiss runs against a view that
            // was never added, its removeView throws, the catch there absorbs it, and then
            // onFailed is reported.
            if (StringUtils.isEmpty(localVideoPath)) {
                dismiss();
                if (callListenerHolder != null) {
                    callListenerHolder.onFailed();
                }
                return;
            }
            videoView.setVideoPath(localVideoPath);
        }
        // Setting both channel volumes to 0 mutes playback, but only if a media player already
        // exists at this point.
        if (videoView != null && videoView.getMediaPlayer() != null){
            videoView.getMediaPlayer().setVolume(0,0);
            videoView.setLooping(true);
        }

        loadContact(context, phone);
        //宽高都为MATCH_PARENT，全屏显示
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Android 8.0 and later accept TYPE_APPLICATION_OVERLAY for app overlays, while older
        // releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Being not focusable and not touch-modal keeps key input away from the overlay and lets
        // outside touches reach other windows, and show-when-locked lets it appear over the lock
        // screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // addView can throw, for example without overlay permission. The failure goes to onFailed,
        // the player set up above is released, and the animation and video preparation below are
        // skipped.
        try {
            windowManager.addView(floatingView, layoutParams);
        } catch (Exception e) {
            if (callListenerHolder != null) {
                callListenerHolder.onFailed();
            }
            videoView.release();
            return;
        }

        Animation operatingAnim = null;
        // Moves the answer button up to 80 pixels above its place over 300 ms and back again,
        // repeating with an overshoot until dismiss clears the animation.
        operatingAnim = new TranslateAnimation(0, 0, 0, -80);
        operatingAnim.setDuration(300);
        operatingAnim.setFillAfter(true);
        operatingAnim.setRepeatMode(Animation.REVERSE);
        operatingAnim.setInterpolator(new OvershootInterpolator());
        operatingAnim.setRepeatCount(Animation.INFINITE);

        getCallView.startAnimation(operatingAnim);
        if (videoView != null) {
            videoView.prepare();
        }
    }

    /**
     * 从通讯录查询号码对应的联系人，并显示头像、姓名和号码
     *
     * @param appContext 上下文
     */
    public void loadContact(Context appContext, String queryNumber) {
        // The result comes back through a callback, and both a null contact and a failed lookup
        // leave the default head icon, an empty name and the queried number.
        ContactAppUtils.findContactByPhone(appContext, queryNumber, new Result<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo contactInfo) {
                if (contactInfo == null) {
                    headIcon.setImageResource(R.drawable.head_phone);
                    nameView.setText("");
                    numberView.setText(queryNumber);
                    return;
                }
                // Photo bytes are fetched with the contact and photo ids, decoded into a bitmap
                // and given to Glide with 43-pixel rounded corners, while a null or empty array
                // keeps the default icon.
                byte[] headData = ContactAppUtils.getContactPhoto(appContext, contactInfo.getContactId(), contactInfo.getPhotoId());

                if (headData != null && headData.length != 0) {
                    Glide.with(context)
                            .load(BitmapFactory.decodeByteArray(headData, 0, headData.length))
                            .apply(new RequestOptions().transform(new RoundedCorners(43)))
                            .into(headIcon);
                } else {
                    headIcon.setImageResource(R.drawable.head_phone);
                }

                nameView.setText(contactInfo.getName());
                // Shows the number as stored for the contact rather than queryNumber.
                numberView.setText(contactInfo.getPhone());
            }

            @Override
            public void fail() {
                headIcon.setImageResource(R.drawable.head_phone);
                nameView.setText("");
                numberView.setText(queryNumber);
            }
        });
    }


    /**
     * Cleanup runs in order inside one try with removeView first, so any exception silently ends
     * the remaining steps.
     */
    public void dismiss() {

        try {
            windowManager.removeView(floatingView);

            videoView.pause();
            videoView.release();
            nameView.setText("");
            numberView.setText("");
            headIcon.setImageDrawable(null);
            getCallView.clearAnimation();
        } catch (Exception localException) {
            // 忽略移除失败
        }
    }

}
