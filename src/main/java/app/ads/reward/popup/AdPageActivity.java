/*
 * Shows a full-page popup with an ad and a close button that stays disabled until a countdown
 * ends. onCreate sets the layout, and initViews sizes views from the screen width. requestAd then
 * picks an ad descriptor for the code in the launching intent, and showAd attaches a banner into
 * adIvLayout. Either banner callback, shown or failed, starts a four-second countdown that enables
 * the close button. Back presses are ignored, so the page ends through the close button, through
 * the adGet button one second after a tap, or at once when no ad or provider is found.
 */
package app.ads.reward.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.device.AdSelector;
import app.device.DisplayUtils;
import ads.core.BannerAd2;
import ucab.NativeAdLoader;
import strings.StringDecoder;
import app.ads.reward.AppResources;
import ads.config.bean.AdRequestParams;
import ads.config.bean.AdDescriptor;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;

public class AdPageActivity extends OrientationActivity implements View.OnClickListener {
	private RelativeLayout redpackLayout;
	private ImageView adGet;
	private RelativeLayout closeBtnLayout;
	private TextView adContent;
	private ImageView  adIv;
	private FrameLayout adIvLayout;
	public AdRequestParams adRequest;
	public AdDescriptor adInfo;
	private TextView adDownTv;
	private ImageView adDefaultIv;
	private ImageView countdownIv;
	private TextView countDownTv;

	private CountDownTimer countDownTimer;

	private Context context;
	
	private void initViews() {
		redpackLayout = (RelativeLayout) findViewById(AppResources.id.redpackRl);
		adDownTv = (TextView) findViewById(AppResources.id.adDownTv);
		adIv = (ImageView) findViewById(AppResources.id.adIv);
		adIvLayout = (FrameLayout) findViewById(AppResources.id.adIvLayout);
		adContent = (TextView) findViewById(AppResources.id.adContent);
		adGet = (ImageView) findViewById(AppResources.id.adGet);
		adDefaultIv = (ImageView) findViewById(AppResources.id.adDefaultIv);
		closeBtnLayout = (RelativeLayout) findViewById(AppResources.id.closeBtnRl);
		countdownIv = (ImageView) findViewById(AppResources.id.countdownIv);
		countDownTv = (TextView) findViewById(AppResources.id.countDownTv);
		adGet.setOnClickListener(this);
		closeBtnLayout.setOnClickListener(this);
		// Stays disabled until the countdown reaches its end in onTick or onFinish.
		closeBtnLayout.setEnabled(false); 

		ViewGroup.LayoutParams redpackLp = redpackLayout.getLayoutParams();
		// For a 1080 px wide screen the box is 878 px wide and 1108 px tall, after truncation at
		// each cast.
		redpackLp.width = (int)(DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
		redpackLp.height = (int) (redpackLp.width * 1.2622950819672132) ;
		redpackLayout.setLayoutParams(redpackLp);
		
		ViewGroup.LayoutParams adIvLp = adIv.getLayoutParams();
		// For a 1080 px screen the image is 774 px wide and 417 px tall.
		adIvLp.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
		adIvLp.height = (int) (adIvLp.width * 0.5390334572490706);
		adIv.setLayoutParams(adIvLp);
		startAdGetAnimation();
	}
	
	private void requestAd(String adCode) {
		// Width is the screen width minus 110 dp in pixels. Height 0 is passed as the second size
		// value.
		int w = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110.0F);
		adRequest = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(w, 0).build();
		adInfo = AdSelector.loadAd(adRequest.getAdCode(), 0);
		// finish does not stop onCreate, so showAd still runs. With adInfo null, createAdProvider
		// returns null and showAd calls finish again.
		if(adInfo == null){
			finish();
			return;
		}
	}
	
	private BannerAd2 createAdProvider(AdRequestParams params){
		if(adInfo != null){
			// Only this one channel yields a provider, and every other channel returns null, which
			// makes showAd close the page.
			if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
				return new NativeAdLoader(params, adInfo, this);
			}
		}
		return null;
	}
	
	
	private void showAd(ViewGroup containerOfBanner) {
		BannerAd2 al = createAdProvider(adRequest);
		if(al == null){
			finish();
			return;
		}
		al.attachBanner(containerOfBanner, new BannerAd2.BannerAdListener(){
			@Override
			public void onAdClicked() {
			}

			@Override
			public void onError(int code, String message) {
				// Starting the countdown on error too lets the user close the page even when no ad
				// appears.
				countDownTimer.start();

			}

			@Override
			public void onAdShow() {
				countDownTimer.start();
			}});
	}
	
	private void closePage(){
		finish();
		// Called right after finish so the page fades out.
		overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
	}
	
	private void startAdGetAnimation() {
		
		// The resource must be an animation list, or the cast throws ClassCastException.
		AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
		adGet.setImageDrawable(anim);
		anim.start();
	}
	
	// Measures the ad area, then closes the page one second later
	private void finishAfterLayoutCheck() {
		try {
			// The measured sizes and screen location are discarded, and every path below posts the
			// same finish one second later.
			adIvLayout.getMeasuredWidth();
			adIvLayout.getMeasuredHeight();
			
			int[] location = new int[2];
			adIvLayout.getLocationOnScreen(location);
			
		} catch (Exception e) {
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					finish();
				}
			}, 1000);
			// Returning here keeps the finish from being posted a second time at the end.
			return;
		} catch(Throwable t){
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					finish();
				}
			}, 1000);
			// The Throwable is rethrown only after the delayed finish is queued.
			throw t;
		}
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				finish();
			}
		}, 1000);
	}
	
	/**
	 * The timer is built here but only started from banner callbacks, which run after initViews
	 * has set the views it touches.
	 */
	public AdPageActivity(){
		context = this;
		countDownTimer = new CountDownTimer(4000, 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				// The cast applies before the division. 3999 ms gives 3, but 999 ms gives 0, which
				// shows the icon and enables closing before onFinish.
				int s = (int)millisUntilFinished/1000;
				if(s > 0){
					countDownTv.setText(s+"");
					countdownIv.setVisibility(View.GONE);
				}else{
					countDownTv.setText("");
					countdownIv.setVisibility(View.VISIBLE);
					closeBtnLayout.setEnabled(true);
				}
			}
			
			@Override
			public void onFinish() {
				countDownTv.setText("");
				countdownIv.setVisibility(View.VISIBLE);
				closeBtnLayout.setEnabled(true);
			}
		};
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate so the page fades in.
		overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.qfq_activity_page_ad_layout);
		initViews();
		requestAd(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		showAd(adIvLayout);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks from touching this page's views after it is destroyed.
		countDownTimer.cancel();
	}
	@Override
	public void onClick(View v) {
		// The same listener serves both buttons, so the view id picks the action.
		if(v.getId() == AppResources.id.closeBtnRl){
			closePage();
		}else if(v.getId() == AppResources.id.adGet){
			finishAfterLayoutCheck();
		}
	}
	
	/**
	 * 屏蔽back事件
	 */
	@Override
	public void onBackPressed() {
	}
}
