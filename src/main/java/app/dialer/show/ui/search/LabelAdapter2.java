/*
 * Binds label groups to rows of one layout. Each row shows its label prefixed with "#", tinted
 * from a three-color cycle chosen by the row's position, and holds a nested two-column grid whose
 * VerifyShowAdapter receives the group's show list.
 */
package app.dialer.show.ui.search;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter2 extends BaseMultiItemQuickAdapter<ApiResponse.LabellistBean, BaseViewHolder> {

    /**
     * Color resources picked by row position modulo 3, so consecutive rows rotate through these
     * three entries.
     */
    private int[] labelColors = {
            R.color.ffff54a,
            R.color.ff3e8af9,
            R.color.ffd923a7
    };

    public LabelAdapter2(List<ApiResponse.LabellistBean> data) {
        super(null);
        
        addItemType(2, R.layout.item_label_dialer);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, ApiResponse.LabellistBean item) {
        TextView label = helper.itemView.findViewById(R.id.tv_label);
        RecyclerView content = helper.itemView.findViewById(R.id.rv_content);
        int itemP = helper.getPosition();
        // Rows 0, 3 and 6 share the first color, and position 4 gives index 1.
        int colorPosition = itemP % 3;
        if (item != null) {
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                label.setText("");
            } else {
                label.setText("#" + item.getLabel());
            }
            label.setTextColor(helper.itemView.getContext().getColor(labelColors[colorPosition]));
            // A fresh layout manager and adapter are built on every bind, so a recycled row never
            // keeps the previous group's shows.
            content.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            content.setAdapter(new VerifyShowAdapter(item.getList()));
        }
    }
}
