/*
 * Plays one of two looping remote videos picked by the "type" intent extra. Around it sit a seek
 * bar, elapsed and total time labels, a play/pause toggle and a native feed ad. Setup runs in a
 * fixed order: views are found, listeners bound, the video prepared, then the ad loaded. The seek
 * bar counts whole seconds while the player counts milliseconds. userSeeking is shared between the
 * seek bar listener and the progress callback so that playback updates do not move the thumb while
 * the user drags it. The lifecycle callbacks pause, resume and release the player.
 */
package app.dialer.feature.ui.show;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;

import app.dialer.library.widget.VideoPlayerView;

import com.adsdk.core.widget.NativeFeedAdView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.core2.TimeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatVideoActivity extends BaseActivity2 {

    private ImageView backIcon;
    private ImageView playStatusIcon;
    private TextView nowTimeText;
    private TextView allTimeText;
    private SeekBar seekBar;
    private NativeFeedAdView nativeFeedView;

    private VideoPlayerView videoView;
    private int videoType = 1;
    /**
     * True from touch start to touch stop on the seek bar; while it is set, the progress callback
     * leaves the bar and the elapsed label alone.
     */
    private boolean userSeeking = false;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wechat_video;
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra falls back to 1; values other than 1 or 2 produce no URL, so nothing
            // is prepared.
            videoType = getIntent().getIntExtra("type", 1);
        }

        findViews();
        bindEvents();
        loadVideo();
        loadNativeFeed();
    }

    private void findViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        allTimeText = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeedView = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backIcon, this::closeActivity);

        // Video playback control - click icon to pause/resume
        QfqFunctionUtil.setClickEvent(playStatusIcon, () -> {
            if (videoView != null) {
                // The icon shows the action the next tap performs, so pausing shows the play icon
                // and resuming shows the pause icon.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playStatusIcon.setImageResource(R.drawable.icon_playback_play);
                } else {
                    videoView.resume();
                    playStatusIcon.setImageResource(R.drawable.icon_playback_pause);
                }
            }
        });

        // SeekBar stays disabled until the video is prepared
        seekBar.setEnabled(false);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; playback-driven changes set it in the
                // progress callback instead.
                if (fromUser) {
                    if (nowTimeText != null) {
                        nowTimeText.setText(TimeUtils.formatDuration(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // Progress is in seconds and seekTo takes milliseconds, so the value is scaled
                    // up: progress 75 seeks to 75000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    private void loadVideo() {
        String videoUrl = null;

        if (videoType == 1) {
            videoUrl = "https://res2.media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            videoUrl = "https://res2.media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }

        if (!StringUtils.isEmpty(videoUrl) && videoView != null) {
            // Set video path
            videoView.setVideoPath(videoUrl);

            // Set looping enabled - video will loop automatically
            videoView.setLooping(true);

            // Set progress update listener
            videoView.setOnVideoProgressUpdateListener((progress, currentPosition) -> {
                // currentPosition is in milliseconds, and integer division truncates it, so 12750
                // becomes 12 seconds.
                int position = (int) (currentPosition / 1000);

                if (seekBar != null && !userSeeking) {
                    seekBar.setProgress(position);
                }

                if (nowTimeText != null && !userSeeking) {
                    nowTimeText.setText("" + TimeUtils.formatDuration(position));
                }
            });

            // Set OnPreparedListener to start playback when ready
            if (videoView.getMediaPlayer() != null) {
                // The listener is attached before prepare() is called below, so it is in place
                // when preparation finishes.
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mp) {
                        // Start playback when video is ready
                        if (videoView.getMediaPlayer() != null) {
                            int videoWidth = videoView.getMediaPlayer().getVideoWidth();
                            int videoHeight = videoView.getMediaPlayer().getVideoHeight();

                            // Sizes the texture view to the video's reported dimensions before
                            // playback starts.
                            videoView.fitViewToVideo(videoView.getTextureView(), videoWidth, videoHeight);

                            // Start playback
                            videoView.getMediaPlayer().start();
                        }
                        // Enable seek bar after video is ready
                        seekBar.setEnabled(true);

                        // Get video duration when prepared and update UI
                        long duration = videoView.getMediaPlayer().getDuration();
                        // The total length in whole seconds becomes the bar maximum, matching the
                        // seconds-based progress; for example, 95400 ms gives 95.
                        int durationSeconds = (int) duration / 1000;
                        seekBar.setMax(durationSeconds);
                        if (allTimeText != null) {
                            allTimeText.setText("" + TimeUtils.formatDuration(durationSeconds));
                        }
                    }
                });
            }

            // Start preparing the video
            videoView.prepare();
        }
    }

    private void loadNativeFeed() {
        if (nativeFeedView != null) {
            nativeFeedView.loadAd();
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Frees the player's resources when the activity is destroyed.
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Stops playback while the activity is not in the foreground; onResume resumes it.
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }
}
