/*
 * Declares a callback that receives a RecyclerView view holder, its position and num.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderBinder {
    void onHolderBind(RecyclerView.ViewHolder holder, int position, int num);
}
