/*
 * Lists BellBean entries as rows with a name, a selection icon and an audition button, and passes
 * picks and audition taps to BellListener. A tap on an unselected row only shows its icon locally
 * and reports the bean and position; the bean's select flag is not changed here. Other rows are
 * cleared by a partial update whose payload string hides their icon. A full rebind works out the
 * icon again from each bean.
 */
package app.dialer.library.ui.feature.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.aldevan.main.data.bean.BellBean;

import nullability.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallBellAdapter extends RecyclerView.Adapter<CallBellAdapter.VirtualCallBellViewHolder> {

    private List<BellBean> bells;
    private BellListener listener;
    /**
     * A null list is ignored, so the previous list stays and no refresh happens.
     */
    public void setBells(List<BellBean> bells) {
        if (bells == null)return;
        this.bells = bells;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }


    public void setListener(BellListener listener) {
        this.listener = listener;
    }


    @NonNull
    @NonNullAnnotation
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(view);
    }

    /**
     * An empty payload list falls through to the full bind below. Otherwise only the matching
     * string payload has an effect, hiding the icon; any other payload leaves the row as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation VirtualCallBellViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            for (Object object : payloads) {
                if (object instanceof String && object.equals("取消选中")){
                    holder.selectIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation VirtualCallBellViewHolder holder, int position) {
        BellBean bell = bells.get(position);
        if (bell.isSelect()){
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else{
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        // StringUtils.isEmpty also covers null, so a bell with no name shows blank text rather
        // than the text of a recycled row.
        if (StringUtils.isEmpty(bell.getName())){
            holder.nameView.setText("");
        }else{
            holder.nameView.setText(bell.getName());
        }
        // The lambdas capture the bean and position of this bind; a row that moves keeps the old
        // position until it is bound again.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBellClick(bell,holder,position));
        QfqFunctionUtil.setClickEvent(holder.auditionView,() -> onAuditionClick(bell));
    }

    private void onBellClick(BellBean bell,VirtualCallBellViewHolder holder,int position){
        // Tapping a row whose bean is already flagged as selected does nothing.
        if (bell.isSelect())return;
        holder.selectIcon.setVisibility(View.VISIBLE);
        if (listener != null)listener.onBellSelected(bell,position);

    }

    private void onAuditionClick(BellBean bell){
        if (listener != null)listener.onBellAudition(bell);
    }

    public interface BellListener{
        void onBellSelected(BellBean bean,int position);
        void onBellAudition(BellBean bean);//试听
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;
        private TextView auditionView;
        private ImageView selectIcon;

        public VirtualCallBellViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }
    }
}
