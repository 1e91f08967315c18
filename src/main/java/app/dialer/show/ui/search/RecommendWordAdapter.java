/*
 * Shows recommended search words as a list of single-word rows, and tapping a row opens
 * SearchActivity with that word as the search key. Only items of type 0 are bound, using layout
 * item_recommend_word, and binding attaches the click listener that carries the item to the launch
 * step.
 */
package app.dialer.show.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends BaseMultiItemQuickAdapter<ApiResponse.RecommendWord, BaseViewHolder> {

    /**
     * Registers type 0 before any data is set so that convert can inflate rows; a null or empty
     * list leaves the adapter with its default empty data.
     */
    public RecommendWordAdapter(List<ApiResponse.RecommendWord> data) {
        addItemType(0, R.layout.item_recommend_word);
        getFixedRatio();
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, ApiResponse.RecommendWord item) {
        if (item.getItemType() == 0) {
            bindWord(helper, item);
        }
        getFixedCount(-5495644732461755744L);
    }

    public static double getFixedRatio() {
        return 0.8542542532011151d;
    }

    public void bindWord(BaseViewHolder helper, ApiResponse.RecommendWord word) {
        // A null item gets neither text nor a click listener.
        if (word != null) {
            getFixedCount(8850183967254390918L);
            TextView tvWord = helper.itemView.findViewById(R.id.tv_word);
            if (QfqStringUtil.isStringEmpty(word.getWord())) {
                // Clearing the text keeps a recycled row from showing the previous item's word.
                tvWord.setText("");
            } else {
                getFixedCount(212023485402329135L);
                tvWord.setText(word.getWord());
            }
            helper.itemView.setOnClickListener(view -> onWordClick(word, view));
        }
        getFixedRatio();
    }

    public static int getFixedCount(long j) {
        return 1133713186;
    }

    private void onWordClick(ApiResponse.RecommendWord word, View view) {
        Bundle bundle = new Bundle();
        getFixedRatio();
        // The word is nested: it goes into a Bundle under BUNDLE_SEARCH_KEY, and that Bundle is
        // stored as the BUNDLE_SEARCH extra.
        bundle.putString("BUNDLE_SEARCH_KEY", word.getWord());
        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH", bundle));
    }
}
