/*
 * Shows ApiResponse.Show items as a grid of cover images and opens ShowDetailActivity when a cell
 * is tapped. The constructor fixes one cell height and registers item type 0 with its layout.
 * convert sends type-0 items to bindCover, which loads the cover with Glide and attaches the click
 * handler that builds the detail intent. The activity is held through a WeakReference and read
 * back on each bind and click.
 */
package app.dialer.show.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.library.widget.RoundedImageView;

import annotations.NotNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoShowAdapter extends BaseMultiItemQuickAdapter<ApiResponse.Show, BaseViewHolder> {
    private WeakReference<Activity> activityRef;
    private int itemHeight;
    private int spanWidth = 1;
    private int spanHeight = 1;
    private RequestOptions imageOptions;
    private int showType;

    public VideoShowAdapter(Activity activity, List<ApiResponse.Show> data, int showType) {
        activityRef = new WeakReference<Activity>(activity);
        this.showType = showType;

        // Height depends only on screen width and is shared by every cell: on a 1080-pixel-wide
        // screen, 1080 × 0.432 × 261 / 162 = 751.68, which truncates to 751 pixels.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);

        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);

        // A null or empty list leaves the data untouched; the fragment passes null here and
        // supplies the list later through setList.
        if (data != null && !data.isEmpty()) {
            setList(data);
        }

    }

    private void openShowDetail(BaseViewHolder holder) {
        Bundle data = new Bundle();
        // Only the tapped adapter position is sent, not the item; the fragment caches the same
        // video list in ResourceCache under LOCAL_VIDEO.
        data.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());

        // Maps this adapter's showType to the DIALER_SHOW_TYPE extra: 1 becomes 2, 2 becomes 5,
        // and any other value keeps the default 1.
        int dialerShowType = 1;
        switch (this.showType){
            case 1:{
                dialerShowType = 2;
                break;
            }
            case 2:{
                dialerShowType = 5;
                break;
            }
        }

        data.putInt("DIALER_SHOW_TYPE", dialerShowType);
        Intent intent = new Intent(activityRef.get(), ShowDetailActivity.class);
        intent.putExtra("argument_bundle", data);

        activityRef.get().startActivity(intent);
    }

    private void bindCover(BaseViewHolder holder, ApiResponse.Show item) {
        // A recycled holder may still carry a different height, so the layout params are set to
        // itemHeight before the image is bound.
        if (holder.itemView.getLayoutParams().height != itemHeight) {
            holder.itemView.getLayoutParams().height = itemHeight;
        }

        Glide.with(activityRef.get()).load(item.getDetailcover()).into((RoundedImageView)holder.findView(R.id.iv_show_bg));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openShowDetail(holder);
        });
    }

    public void setSpanSize(int spanWidth, int spanHeight) {
        this.spanWidth = spanWidth;
        this.spanHeight = spanHeight;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ApiResponse.Show item) {
        switch (item.getItemType()) {
            case 0:
                bindCover(holder, item);
                break;
        }

    }
}
