/*
 * Callbacks through which VodPlayer forwards play events and network status, always passing null
 * as the holder.
 */
package app.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerListener {
    void onPlayEvent(RecyclerView.ViewHolder holder, VodPlayer player, int event, Bundle bundle);
    void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer player, Bundle bundle);
}
