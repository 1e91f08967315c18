/*
 * Adapter for the search grid with three view types. Shows (type 0) are drawn as a fixed-height
 * cover that opens ShowDetailActivity on click. The empty-result row (type 1) is only inflated.
 * Label groups (type 2) get a colored "#label" title and a nested two-column VerifyShowAdapter
 * grid. SearchActivity calls setSearchParams after each non-empty page, so a click can hand the
 * detail screen the keyword, page and next-page flag.
 */
package app.dialer.show.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.library.widget.RoundedImageView;

import com.bumptech.glide.Glide;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private String searchKey;
    private int currentPage;
    /**
     * Stays true until setSearchParams passes the server's flag.
     */
    private boolean hasNextPage = true;

    //认证短剧封面高度
    private int coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
    private int[] labelColors = {
            R.color.ffff54a,
            R.color.ff3e8af9,
            R.color.ffd923a7
    };

    public SearchResultAdapter(List data) {
        super(null);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.item_empty_search);
        addItemType(2, R.layout.item_label_dialer);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, MultiItemEntity item) {
        // Type 1 has no case, so the empty-result layout appears exactly as inflated. Cast or
        // binding failures in the other cases are caught and printed instead of stopping the bind.
        switch (item.getItemType()) {
            case 0: {
                try {
                    convertVerify(helper, (ApiResponse.Show) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                try {
                    convert1(helper, (ApiResponse.LabellistBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }

    public void setSearchParams(String key, int pn, boolean hasNextPage) {
        this.searchKey = key;
        this.currentPage = pn;
        this.hasNextPage = hasNextPage;
    }

    /**
     * verify 短剧推荐内容
     */
    public void convertVerify(BaseViewHolder helper, ApiResponse.Show item) {
        Context context = helper.itemView.getContext();
        // Written only when it differs, so recycled views that already have the cover height are
        // left unchanged.
        if (helper.itemView.getLayoutParams().height != coverHeight) {
            helper.itemView.getLayoutParams().height = coverHeight;
        }
        Glide.with(context).load(item.getDetailcover()).into((RoundedImageView) helper.findView(R.id.iv_show_bg));
        final BaseViewHolder viewHolder = helper;
        // The holder is captured and its position is read when the click happens, not when the row
        // is bound.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
            openShowDetail(viewHolder, context);
        });
    }

    private void openShowDetail(BaseViewHolder viewHolder, Context context) {
        Bundle bundle = new Bundle();
        // Position at click time, matching the order of the shows SearchActivity caches under
        // SEARCH_DATA.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", viewHolder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        bundle.putInt("DIALER_SHOW_TYPE", 4);//标记来源是搜索页
        Intent intent = new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    public void convert1(BaseViewHolder helper, ApiResponse.LabellistBean item) {
        if (item != null) {
            TextView label = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView content = helper.itemView.findViewById(R.id.rv_content);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Margins are set on every bind, giving each label row 2dp side spacing and 20dp top
            // spacing.
            layoutParams.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2.0F);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2.0F);
            layoutParams.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20.0F);
            int itemP = helper.getPosition();
            // The empty-result row sits at position 0, so subtracting 1 starts the cycle at the
            // first label group: position 1 gives index 0, and position 4 gives index 0 again.
            int colorPosition = (itemP - 1) % 3;

            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                label.setText("");
            } else {
                label.setText("#" + item.getLabel());
            }
            label.setTextColor(helper.itemView.getContext().getColor(labelColors[colorPosition]));
            content.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            content.setAdapter(new VerifyShowAdapter(item.getList()));
        }
    }
}
