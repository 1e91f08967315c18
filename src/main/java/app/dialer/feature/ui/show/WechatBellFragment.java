/*
 * Shows a non-zoomable static image chosen by the integer type argument, and opens
 * WechatVideoActivity with the same type when the cover image is tapped. newInstance stores the
 * type in the arguments bundle and onCreateView reads it back before anything else runs. findViews
 * must come before bindEvents and loadBellImage, because both use the view fields it assigns.
 */
package app.dialer.feature.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {

    /**
     * Defaults to 1 when there are no arguments; a value other than 1 or 2 leaves the content
     * image empty but is still passed on to the video activity.
     */
    private int bellType = 1;

    private TextView titleText;
    private ImageView coverImage;
    private SubsamplingScaleImageView contentImage;

    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the bundle lacks the key, getInt yields 0, which replaces the default and matches
            // no image.
            bellType = getArguments().getInt("type");
        }

        findViews();
        bindEvents();
        
        loadBellImage();
    }

    private void findViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        coverImage = (ImageView) findViewById(R.id.iv_video);
        
        // Disable zoom
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // The image is display-only, so pinch zoom is turned off.
        contentImage.setZoomEnabled(false);
    }

    private void bindEvents() {
        // Preview image click opens video activity
        QfqFunctionUtil.setClickEvent(coverImage, this::openVideoActivity);
    }

    private void openVideoActivity() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // Uses the same "type" key that the activity reads, with 1 as its fallback.
        intent.putExtra("type", bellType);
        startActivity(intent);
    }

    private void loadBellImage() {
        if (bellType == 1) {
            // Regular wechat bell image
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_bell));
        } else if (bellType == 2) {
            // Exclusive wechat bell image
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_exclusive_bell));
        }
    }
}
