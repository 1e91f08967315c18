/*
 * Renders a non-express native ad into a host container. bindNativeAd picks a layout from the ad's
 * image mode. inflateAdLayout makes sure the container holds a TTNativeAdView tagged for that
 * mode, or for a shared all-modes base view. A per-mode binder then collects child views by
 * string-resource tags into a holder, builds a GMViewBinder from their ids and hands off to
 * bindCommon. bindCommon registers the click views with the ad, fills the texts, icon and button
 * label, and wires the dislike dialog to hide the container. Every lookup uses tag strings read
 * from BaseApplication.instance resources, so each layout must carry the tags the binders search
 * for.
 */
package app.ad2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.common.ScreenUtil;
import app.sdk.core.BaseApplication;
import com.app.core.R;

import app.device.ImageLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Has only static methods and nested holder types and no instance state, so each bind call works
 * from whatever views are already in the container.
 */
public class NativeAdBinder {

    //native广告展示
    public static void bindNativeAd(Activity con, int tag, ViewGroup ad_container, GMNativeAd ad,
                                    final QfqAdLoader.QfqFeedCallback feedCallback) {

        // Express ads and missing inputs return silently; the feed callback is not invoked, so the
        // caller just sees nothing rendered.
        if (ad == null || ad.isExpressAd() || ad_container == null) return;

        // Receives the tag resource id returned by inflateAdLayout, either the mode's own tag or
        // the shared type_all tag; each binder uses it to find the root it fills.
        int view_id = 0;
        switch (ad.getAdImageMode()) {

            //视频广告(横版/竖版)
            case 5:
            case 15:
                view_id = inflateAdLayout(con, ad_container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideo(con, tag, ad_container, view_id, ad, feedCallback);
                break;

            //小图片广告
            case 2:
                // Small, large and vertical image modes all go through bindSingleImage; only the
                // inflated layout and its tag differ.
                view_id = inflateAdLayout(con, ad_container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindSingleImage(con, tag, ad_container, view_id, ad, feedCallback);
                break;

            //大图片广告
            case 3:
                view_id = inflateAdLayout(con, ad_container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindSingleImage(con, tag, ad_container, view_id, ad, feedCallback);
                break;

            //竖图广告
            case 16:
                view_id = inflateAdLayout(con, ad_container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindSingleImage(con, tag, ad_container, view_id, ad, feedCallback);
                break;

            //组图广告
            case 4:
                view_id = inflateAdLayout(con, ad_container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupImage(con, tag, ad_container, view_id, ad, feedCallback);
                break;

            // Any other image mode leaves the container untouched: nothing is inflated, bound or
            // reported.
            default:
                break;
        }
    }

    /**
     * tag可以为两个
     * base 和 qfq_tag_gm_native_type_all
     */
    private static int inflateAdLayout(
            Activity con, ViewGroup ad_container, int tag, int layout) {

        // Starts as the mode's tag id and is replaced only when a type_all view exists, so the
        // return value tells the binder which tag marks the root to fill.
        int where = tag;

        //存在type_all基础视图时, 优先使用它的tag
        View base = ad_container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));

        View pre;
        if (base != null) {
            pre = base;
            where = R.string.qfq_tag_gm_native_type_all;

        } else {
            // Without a shared base, a view already tagged for this mode is reused, so rebinding
            // the same mode into a container does not inflate again.
            String name = BaseApplication.instance.getResources().getString(tag);
            pre = ad_container.findViewWithTag(name);
        }

        if (pre == null) {
            // Nothing reusable was found, so the container is cleared, dropping any layout from an
            // earlier mode. The layout is inflated with the container only as the source of layout
            // params and then attached. The binders dereference the lookup by tag, so this layout
            // must contain a view tagged with the mode's string.
            ad_container.removeAllViews();
            View view = LayoutInflater.from(BaseApplication.instance).inflate(layout, ad_container, false);
            ad_container.addView(view);

        } else {
            // A TTNativeAdView already carrying the tag was wrapped or inflated by an earlier
            // call, and leaving it unchanged keeps repeated binds from nesting wrappers.
            if (pre instanceof TTNativeAdView) {
                //已经添加了, 这里不需要再次添加

            } else {
                //从AdView remove出来, 添加到新建的TTNativeAdView上
                ad_container.removeView(pre);
                // Forced visible whatever visibility the host layout declared, since it is about
                // to become the ad content.
                pre.setVisibility(View.VISIBLE);
                // Clearing the inner tag leaves the new wrapper as the only view with this tag.
                // Later lookups by tag, including the one bindCommon uses to register the ad, then
                // return the TTNativeAdView.
                pre.setTag(null);

                // removeView only detaches a direct child, so pre must be a direct child of
                // ad_container for the wrapper's addView to accept it.
                TTNativeAdView ttNativeAdView = new TTNativeAdView(con);
                ttNativeAdView.addView(pre);
                ttNativeAdView.setTag(BaseApplication.instance.getResources().getString(where));

                // The wrapper is appended after any remaining children of the container rather
                // than at pre's old position.
                ad_container.addView(ttNativeAdView);
            }

        }

        // The caller passes this id to its binder as the type, so the same tag string is used to
        // find the root again.
        return where;
    }

    //其他gmnative需要隐藏的view
    private static void bindCommon(Activity con, View view, int tag, BaseHolder holder,
                                   final GMNativeAd ad, GMViewBinder binder,
                                   final QfqAdLoader.QfqFeedCallback feedCallback) {

        // Here view is the ad container handed down from bindNativeAd, and tag is the id of the
        // root's tag string chosen by inflateAdLayout, not the caller's tag.
        if (ad.hasDislike()) {
            if (holder.dislikeView != null) {
                // Fetched once per bind, so every click on the dislike view reuses this same
                // dialog instance.
                final GMAdDislike mGMDislikeDialog = ad.getDislikeDialog(con);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mGMDislikeDialog != null) {
                            // The callback is set after the dialog is shown and set again on every
                            // click, replacing the one from the previous click.
                            mGMDislikeDialog.showDislikeDialog();
                            //可选，设置回调
                            mGMDislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing a reason hides the whole container passed in, not
                                    // only the ad root, so any sibling views in the container
                                    // disappear as well.
                                    if (view != null) {
                                        view.setVisibility(View.GONE);
                                    }

                                    // Only callbacks of the QfqNativeFeedCallback subtype learn of
                                    // the dislike; a plain QfqFeedCallback gets no notification.
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }


                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Hidden explicitly because layouts are reused across binds, and an earlier ad with
            // dislike support may have made it visible.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        List<View> clickViews = new ArrayList<>();
        // The whole container is registered as clickable, so a tap anywhere inside it counts as an
        // ad click, on top of the individual text and image views.
        clickViews.add(view);

        if (holder.sourceText != null) {
            clickViews.add(holder.sourceText);
        }
        clickViews.add(holder.titleText);
        clickViews.add(holder.descriptionText);
        //添加主图和视频点击
        if (holder.iconImage != null) {
            clickViews.add(holder.iconImage);
        }
        // Only one branch applies, because each binder creates its own holder subtype; a
        // GroupHolder contributes all three group images.
        if (holder instanceof SingleImageHolder) {
            clickViews.add(((SingleImageHolder) holder).mainImage);
        } else if (holder instanceof VideoHolder) {
            clickViews.add(((VideoHolder) holder).mediaView);
        } else if (holder instanceof GroupHolder) {
            clickViews.add(((GroupHolder) holder).groupImage1);
            clickViews.add(((GroupHolder) holder).groupImage2);
            clickViews.add(((GroupHolder) holder).groupImage3);
        }
        //CTA控件也添加到点击区域里面
        List<View> creativeViews = new ArrayList<>();
        // Kept in its own list, which registerView receives as a separate argument from the plain
        // click views.
        creativeViews.add(holder.callToActionView);

        //绑定资源
        View layout = view.findViewWithTag(BaseApplication.instance.getResources().getString(tag));

        // The lookup returns the root tagged by inflateAdLayout. It is forced visible and cast to
        // ViewGroup for registerView, so a root that is not a ViewGroup fails here.
        layout.setVisibility(View.VISIBLE);

        // Registration happens before texts and images are filled, and the binder from the caller
        // carries the ids of these same child views.
        ad.registerView((ViewGroup) layout, clickViews, creativeViews, binder);

        // 渲染标题文本
        if (holder.titleText != null) {
            holder.titleText.setText(ad.getTitle());
        }

        // 渲染描述文本
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(ad.getDescription());
        }

        // 渲染来源文本
        if (holder.sourceText != null) {
            // A null or empty source falls back to a fixed label, so the source line is never left
            // blank.
            holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }


        // 渲染Icon图片
        String iconUrl = ad.getIconUrl();
        // Only a null URL skips loading; an empty string is still handed to ImageLoader.
        if (iconUrl != null) {
            ImageLoader.loadImage(con, holder.iconImage, iconUrl);
        }

        if (holder.callToActionView != null) {

            // Case 5 uses a fixed label. Cases 4, 2 and 3 prefer the ad's action text and fall
            // back to a fixed label when it is empty. Any other value hides the button.
            int interactionType = ad.getInteractionType();
            switch (interactionType) {
                //拨打电话
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so both branches set text the same way; a CTA view
                    // that is not a TextView is shown but keeps whatever its layout defines.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;

                //下载
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                    break;

                //打开页面
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;

                default:
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }

    }

    // 绑定视频广告
    private static void bindVideo(Activity con, int tag, @NonNull View view, int type, @NonNull final GMNativeAd ad,
                                  final QfqAdLoader.QfqFeedCallback feedCallback) {

        VideoHolder holder = new VideoHolder();

        // Found by the tag id from inflateAdLayout and dereferenced immediately, so a view with
        // that tag must exist under the container.
        View root = view.findViewWithTag(BaseApplication.instance.getResources().getString(type));

        // In a shared type_all base, earlier binds may have shown the single image or the group
        // content; both are hidden so only the video area remains.
        View mainImage = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        View content = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (content != null) {
            content.setVisibility(View.GONE);
        }

        // Only the shared base can lack a media view, and then one is inflated into the main
        // content area. Looking for the video tag first keeps repeated binds from adding a second
        // one, provided the inflated layout carries that tag, which the holder lookup below also
        // needs.
        if (type == R.string.qfq_tag_gm_native_type_all) {
            View video = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {
                ViewGroup main_content = (ViewGroup) root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // The cast needs the root element of the video layout to be a TTMediaView, and
                // main_content is used without a null check, so the base must contain that tag.
                TTMediaView view2 = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, main_content, false);
                // The height is half of the screen width minus 76 dp. For a 1080 px wide screen
                // where dpToPx returns 228, w = (1080 - 228) / 2 = 426 px, with integer division
                // dropping any half pixel.
                int w = ScreenUtil.getScreenWidth(con) - ScreenUtil.dpToPx(con, 76.0F);
                w /= 2;
                // Inflating with main_content as root but not attaching gives the view layout
                // params from that parent; if none are present, the size from the layout is kept.
                ViewGroup.LayoutParams params = view2.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = w;
                    view2.setLayoutParams(params);
                }
                main_content.addView(view2);
            }
        }

        // Any holder field is null when the layout lacks that tag, and the builder below adds an
        // id only for views that were found.
        holder.titleText = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.mediaView = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = root.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // The builder is seeded with the caller's tag value, while all view lookups use the type
        // tag; both ints are passed through unchanged.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(tag);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mediaView != null) {
            // Forced visible because an image bind on the same shared base hides the video view.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }

        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }

        if (holder.logoLayout != null) {
            // Emptied and raised above its siblings before its id goes to the binder, so views
            // from a previous bind do not remain inside it.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // Unlike the image binders, nothing is loaded after bindCommon; the method ends once the
        // views are registered and the texts are set.
        bindCommon(con, view, type, holder, ad, builder.build(), feedCallback);
    }

    // 绑定单图广告
    private static void bindSingleImage(Activity con, int tag, @NonNull View container, int type, @NonNull final GMNativeAd ad,
                                        final QfqAdLoader.QfqFeedCallback feedCallback) {

        SingleImageHolder holder = new SingleImageHolder();

        // The root is found by the type tag and dereferenced without a check. Group content and
        // video are hidden below and mainImage is made visible, so a shared base shows only the
        // single-image parts.
        View view = container.findViewWithTag(BaseApplication.instance.getResources().getString(type));
        holder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.mainImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        View content = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (content != null) {
            content.setVisibility(View.GONE);
        }

        View video = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        GMViewBinder.Builder builder = new GMViewBinder.Builder(tag);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mainImage != null) {
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }

        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        GMViewBinder binder = builder.build();

        // Stored on the holder after building; the same binder instance is passed to bindCommon
        // for registration.
        holder.binder = binder;

        bindCommon(con, container, type, holder, ad, binder, feedCallback);

        // The main image is loaded after registration with the ad; a null URL skips loading.
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(con, holder.mainImage, ad.getImageUrl());
        }

    }

    /**
     * Binds the three-image mode, hiding the single image and video parts so a shared base shows
     * only the group.
     */
    private static void bindGroupImage(Activity con, int tag, @NonNull View container, int type, @NonNull final GMNativeAd ad,
                                       final QfqAdLoader.QfqFeedCallback feedCallback) {

        GroupHolder holder = new GroupHolder();

        View view = container.findViewWithTag(BaseApplication.instance.getResources().getString(type));

        // 隐藏单图
        if (R.string.qfq_tag_gm_native_type_all == type) {
            // Switched on only in the shared base and dereferenced without a null check, so that
            // base must include the group content tag; a dedicated group layout is left as
            // declared.
            View group_content = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            group_content.setVisibility(View.VISIBLE);
        }
        View mainImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View video = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        holder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        //多图view的id
        holder.groupImage1 = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(tag);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.groupImage1 != null) {
            // groupImage1 doubles as the main image id, so the first picture also fills the
            // binder's main image slot.
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }

        GMViewBinder binder = builder.build();

        holder.binder = binder;

        bindCommon(con, container, type, holder, ad, binder, feedCallback);

        // Images load only when the list has at least three entries. With two URLs none are
        // loaded; with five only the first three are used. Entries are cast to String, and null
        // entries are skipped one by one.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String image1 = (String) ad.getImageList().get(0);
            String image2 = (String) ad.getImageList().get(1);
            String image3 = (String) ad.getImageList().get(2);
            //三图类型
            if (image1 != null) {
                ImageLoader.loadImage(con, holder.groupImage1, image1);
            }

            if (image2 != null) {
                ImageLoader.loadImage(con, holder.groupImage2, image2);
            }

            if (image3 != null) {
                ImageLoader.loadImage(con, holder.groupImage3, image3);
            }
        }
    }

    /**
     * Collects the views found by tag for a single bind, and any field is null when the layout has
     * no view with that tag. The private constructors let only NativeAdBinder create holders.
     */
    public static class BaseHolder {

        public ImageView iconImage;
        public ViewGroup logoLayout;
        public View dislikeView;
        public View callToActionView;
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;

        /**
         * Set by the single-image and group binds after their builder is built.
         */
        public GMViewBinder binder;

        private BaseHolder() {}
    }

    public static class SingleImageHolder extends BaseHolder {

        /**
         * Looked up by the main-image tag and also added to the click views in bindCommon.
         */
        public ImageView mainImage;

        private SingleImageHolder() {}
    }

    public static class VideoHolder extends BaseHolder {

        /**
         * Looked up by the video tag; in the shared base this can be the view inflated from the
         * video layout.
         */
        public FrameLayout mediaView;

        private VideoHolder() {}
    }

    public static class GroupHolder extends BaseHolder {

        /**
         * Filled in order from the first three entries of the ad's image list; groupImage1 also
         * serves as the main image id.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupHolder() {}
    }
}
