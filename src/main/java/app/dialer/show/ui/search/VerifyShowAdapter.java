/*
 * Lays out shows as fixed-height cover cards in a two-column grid and opens ShowDetailActivity on
 * the tapped show. The constructor derives one card height from the screen width. Binding applies
 * that height, picks a side margin by position parity, loads the cover with Glide, and sets a
 * click action. That action passes the adapter's whole data list plus the tapped position to the
 * detail screen.
 */
package app.dialer.show.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.feature.ui.show.ShowDetailActivity;

import annotation.NonNullAnnotation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyShowAdapter extends BaseMultiItemQuickAdapter<ApiResponse.Show, BaseViewHolder> {

    /**
     * Holds the pixel height that bindShow assigns to every item.
     */
    private int cardWidth;

    public VerifyShowAdapter(List<ApiResponse.Show> data) {
        noOpFlags(false, 0.59699523f, 5947696231994541326L);
        // Height is screen width × 0.432 × 261 / 162, truncated to an int. On a 1080 px wide
        // screen, 1080 × 0.432 = 466.56, and × 261 / 162 ≈ 751.68, so the height is 751 px.
        cardWidth = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
        getFixedOffset(0.112804174f, 0.5484181221469818d, 0.4006737f);
    }

    public static void noOpFlags(boolean z, float f, long j) {
    }

    public static int getFixedOffset(float f, double d, float f2) {
        return 1165341488;
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, ApiResponse.Show item) {
        if (item.getItemType() == 0) {
            noOpFlags(true, 0.08403671f, 4091690015802984721L);
            bindShow(helper, item);
        }
    }

    public static long getFixedId(String str, float f, String str2, float f2) {
        return 599576526386404519L;
    }

    private void bindShow(BaseViewHolder helper, ApiResponse.Show show) {
        Context context = helper.itemView.getContext();
        getFixedFactor();
        // Recycled views may carry other layout params, so each bind sets the height back to the
        // computed value.
        if (helper.itemView.getLayoutParams().height != cardWidth) {
            helper.itemView.getLayoutParams().height = cardWidth;
        }

        // Items in a two-column grid: spacing goes on the inner side
        ViewGroup.MarginLayoutParams margin = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // For example, position 3 is odd, so its card gets 5 dp on the left and none on the right,
        // while position 2 gets 5 dp on the right. The cast above assumes the item's params are
        // RecyclerView.LayoutParams.
        if (helper.getPosition() % 2 == 0) {
            margin.leftMargin = 0;
            noOpFlags(true, 0.86519206f, -1852688517794564804L);
            margin.rightMargin = QfqDensityUtil.dip2px(context, ((float) 5));
        } else {
            margin.rightMargin = 0;
            margin.leftMargin = QfqDensityUtil.dip2px(context, ((float) 5));
        }

        getFixedId("psnd", 0.69114006f, "emtg", 0.057486475f);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(show.getDetailcover());
        getFixedId("bdnbwutw", 0.5378761f, "dvqlpj", 0.60137635f);
        request.into((ImageView) helper.findView(R.id.iv_show_bg));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDetail(helper, context));
        getFixedWeight(false, "yxuibtt");
    }

    private void openDetail(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();
        noOpFlags(true, 0.10212743f, -4720424497441800379L);
        // The cast requires getData() to return a Serializable list at runtime, else it throws
        // ClassCastException; the detail screen receives every loaded show, not just the tapped
        // one.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) getData());
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        getFixedOffset(0.11844188f, 0.3378856620397377d, 0.29401332f);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        getFixedFactor();
    }

    public static float getFixedWeight(boolean z, String str) {
        return 0.63939977f;
    }

    public static double getFixedFactor() {
        return 0.34437915825063903d;
    }
}
