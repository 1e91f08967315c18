/*
 * Shows TimerBean rows, each a seconds label and a checkbox, with a single selected item tracked
 * by selectedIndex. A checkbox tap moves the selection: the tapped bean takes the box's new state,
 * the previous bean's flag is flipped and that row is refreshed with a payload. TimeSelectListener
 * then gets the position and the seconds. Tapping the current item is refused with a toast.
 */
package app.dialer.library.ui.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.aldevan.main.data.bean.TimerBean;

import nullability.NonNullAnnotation;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<TimerBean> times;
    /**
     * Index into times of the currently checked row; onItemClick reads times at this index, so it
     * must stay within the list.
     */
    private int selectedIndex;
    private WeakReference<Context> contextRef;
    private TimeSelectListener listener;

    public StartTimeAdapter(List<TimerBean> times, Context context,int index,TimeSelectListener listener) {
        this.selectedIndex = 0;
        this.times = times;
        contextRef = new WeakReference<>(context);
        this.selectedIndex = index;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return times == null ? 0 : times.size();
    }


    @NonNull
    @NonNullAnnotation
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation StartTimeItemHolder holder, int position) {
        if (times == null)return;
        TimerBean time = times.get(position);

        if (contextRef != null && contextRef.get() != null)holder.label.setText(String.format(contextRef.get().getResources().getString(R.string.format_seconds), time.getSeconds()));
        // Rebinding copies the bean's flag back to the box, because a recycled box keeps its
        // previous checked state.
        holder.checkBox.setChecked(time.isCheck());//列表刷新需要更新状态
        holder.checkBox.setOnClickListener(view -> onItemClick(position,holder,time,view));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation StartTimeItemHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // Non-empty payloads only sync the checkbox from the bean again, leaving the label as it
        // is.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            TimerBean time = times.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")){
                    holder.checkBox.setChecked(time.isCheck());
                }
            }
        }
    }

    /**
     * The box has already toggled itself when this runs. Example: selectedIndex 0, tap row 2: row
     * 2's bean becomes checked, bean 0 flips from checked to unchecked and row 0 is refreshed,
     * then selectedIndex becomes 2.
     */
    private void onItemClick(int position,StartTimeItemHolder holder,TimerBean time,View view){
        if (selectedIndex == position){
            ToastUtils.showShort("至少选择一项");
            // Undoes the toggle the click just made, so the current item stays checked; its bean
            // is not touched.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return;
        }
        time.setCheck(holder.checkBox.isChecked());
        if (selectedIndex != position){
            TimerBean lastTime = times.get(selectedIndex);
            lastTime.setCheck(!lastTime.isCheck());
            notifyItemChanged(selectedIndex,"更新按钮");
        }
        selectedIndex = position;
        if (listener != null)listener.onTimeSelected(position,time.getSeconds());
    }

    public interface TimeSelectListener{
        void onTimeSelected(int position,int second);
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder{

        private TextView label;
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }
    }
}
