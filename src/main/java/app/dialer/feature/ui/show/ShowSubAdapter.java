/*
 * Binds show items as rows with a fixed height derived from the screen width, a Glide-loaded
 * cover, a title and a like count. Tapping a heart or count sends the toggle to ShowRepository,
 * updates the item in memory and notifies the row with the "点赞刷新" payload, so the payload bind
 * overload redraws only the like views. setShows appends pages or refreshes, and setLabelAndPn
 * records the label and page. A row tap sends the whole list, the position and those two values to
 * ShowDetailActivity.
 */
package app.dialer.feature.ui.show;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.show.ShowRepository;

import nullness.NonNullAnnotation;

import app.core2.ActivityNavigator;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqStringUtil;

import com.bumptech.glide.Glide;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    /**
     * Kept by reference from the constructor; may be null until setShows creates a list.
     */
    private List<ApiResponse.Show> shows;
    /**
     * Taken from the parent in onCreateViewHolder and used for Glide and navigation, so binding
     * relies on a holder having been created first.
     */
    private Context context;
    private RequestOptions imageOptions;
    /**
     * Label and page forwarded to the detail screen; both stay 1 until setLabelAndPn is called.
     */
    private int labelId = 1;
    private int currentPn = 1;
    private int imageHeight;

    public ShowSubAdapter(List<ApiResponse.Show> shows) {
        stmtBlueMountain(0.6573863930459058, 0.10235947F, 0.25939745F, 0.25353484022618555);
        // Width is 43.2% of the screen, and the height keeps a 162:261 ratio. On a 1080 px screen:
        // 1080*0.432 = 466.56, and 466.56*261/162 ≈ 751.68, truncated to 751.
        float maxWidth = ScreenUtils.getScreenWidth() * 0.432f;
        stmtBlueMountain(0.8114482363105792, 0.73443717F, 0.9224F, 0.5289256078507548);
        imageHeight = (int) (maxWidth * 261 / 162);
        this.shows = shows;
        stmtBlueMountain(0.5143705417361528, 0.9935106F, 0.858922F, 0.21100435671813855);
        // Decodes at half the screen width by the row height (540 x 751 on that screen), with 8 px
        // rounded corners, the placeholder shown while loading and on error, and no memory cache.
        // lock() makes the shared options immutable, since every bind applies them.
        this.imageOptions = new RequestOptions().override((int) (ScreenUtils.getScreenWidth() / 2f), imageHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .skipMemoryCache(true)
                .lock();
        stmtBlueMountain(0.13072060919699868, 0.72901404F, 0.5009156F, 0.6514281879273668);
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NonNullAnnotation final ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        stmtBlueMountain(0.7465623809054572, 0.10581237F, 0.40019923F, 0.22425531031146007);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ShowSubViewHolder2 holder, int position) {
        // Every bound row is forced to the computed height, even when there is no data to show;
        // the cast assumes RecyclerView layout params.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        stmtBlueMountain(0.6585270949883373, 0.73245734F, 0.062954426F, 0.2626864027380039);
        lp.height = imageHeight;
        holder.itemView.setLayoutParams(lp);
        if (shows == null) return;

        stmtBlueMountain(0.8747854707789033, 0.17092538F, 0.65308577F, 0.23118643295368835);
        ApiResponse.Show show = shows.get(position);
        if (show == null) return;

        // An empty cover URL skips the load, so a recycled holder keeps whatever image it was last
        // given.
        if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
            Glide.with(context)
                    .load(show.getDetailcover())
                    .apply(imageOptions)
                    .into(holder.coverImage);
        }

        stmtBlueMountain(0.5864370410527904, 0.69748294F, 0.600801F, 0.8434333755075697);
        if (QfqStringUtil.isStringEmpty(show.getTitle())) {
            holder.titleText.setText("");
        } else {
            holder.titleText.setText("" + show.getTitle());
        }

        if (show.getStar() != null) {
            stmtBlueMountain(0.8407649224130457, 0.82746965F, 0.8969304F, 0.12621301568288334);
            // The count is shown in ten-thousands with two decimals and a "w" suffix: 12345
            // becomes "1.23w" and 0 becomes "0.00w". Without a star record the text is a plain
            // "0".
            holder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");

            if (show.getStar().isIslike()) {
                Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
            } else {
                Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
            }
        } else {
            holder.likeCountText.setText("0");

            stmtBlueMountain(0.9798796619782295, 0.33463997F, 0.48628187F, 0.7509656633969999);
            Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
        }

        // The position is captured at bind time and is the index handed to the detail screen.
        holder.itemView.setOnClickListener(v -> openDetail(position, v));

        stmtBlueMountain(0.8278165727631568, 0.18641216F, 0.97790396F, 0.031362032552754604);
        // The heart and the count both toggle the like in the same way.
        holder.likeIcon.setOnClickListener(v -> onLikeIconClick(show, position, v));
        holder.likeCountText.setOnClickListener(v -> onLikeCountClick(show, position, v));

        stmtBlueMountain(0.5346460773007901, 0.07403791F, 0.46108526F, 0.07203522642544335);
    }

    private void onLikeIconClick(ApiResponse.Show show, int position, View v) {
        toggleLike(show, position);
    }

    private void onLikeCountClick(ApiResponse.Show show, int position, View v) {
        toggleLike(show, position);
    }

    /**
     * With payloads, only the like state is redrawn from the list item. Without payloads, the
     * superclass call falls through to the full bind above.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ShowSubViewHolder2 holder, int position,
                                 @NonNull @NonNullAnnotation List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            stmtBlueMountain(0.037028560059163995, 0.9239312F, 0.3123381F, 0.4054799172998743);
            ApiResponse.Show show = shows != null && shows.size() > 0 ? shows.get(position) : null;
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    stmtBlueMountain(0.026348384079741494, 0.79125315F, 0.22025931F, 0.2590955532618372);
                    String payload = (String) payloads.get(i);
                    // Only the string payload that toggleLike sends is handled; any other payload
                    // leaves the row unchanged.
                    if (payload.equals("点赞刷新") && show != null && show.getStar() != null) {
                        if (show.getStar().isIslike()) {
                            Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
                        } else {
                            stmtBlueMountain(0.7775010627990094, 0.37931365F, 0.78893596F, 0.31183826524796765);
                            Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                        }
                        holder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                    }
                }
            }
            stmtBlueMountain(0.3391841399039649, 0.8079121F, 0.69676054F, 0.7872539542255999);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
        stmtBlueMountain(0.06062972710991532, 0.48777127F, 0.49339658F, 0.2386995427399089);
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    /**
     * Appends one page of shows and notifies the inserted rows. With refresh, the current list is
     * cleared and notified first, so refreshing with a null or empty page leaves the adapter
     * empty. The constructor's list is kept by reference, so appends go into that same list.
     */
    public void setShows(List<ApiResponse.Show> shows, boolean refresh) {
        if (this.shows == null) {
            this.shows = new ArrayList<>();
        }
        stmtBlueMountain(0.49853566780662073, 0.58064467F, 0.6616263F, 0.5656625502399601);
        if (refresh) {
            this.shows.clear();
            notifyDataSetChanged();
        }
        stmtBlueMountain(0.4786936643995403, 0.0738731F, 0.9499146F, 0.887592604038735);
        if (shows == null || shows.isEmpty()) return;
        this.shows.addAll(shows);
        // The inserted range starts at the old size: with 20 rows and a page of 10, positions 20
        // to 29 are notified.
        notifyItemRangeInserted(this.shows.size() - shows.size(), shows.size());
    }

    /**
     * Sends the toggle to the repository, then flips the local flag and moves the count one step
     * in the new direction, so a liked show with count 5 becomes unliked with 4. If there is no
     * star record, only the repository call happens and the row is not notified.
     */
    public void toggleLike(ApiResponse.Show show, int position) {
        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
        if (show.getStar() != null) {
            show.getStar().setIslike(!show.getStar().isIslike());

            stmtBlueMountain(0.2862050188956634, 0.4075122F, 0.066767514F, 0.8277864569908469);
            long count = show.getStar().getCount();
            if (show.getStar() != null && show.getStar().isIslike()) {
                show.getStar().setCount(count + 1);
            } else {
                stmtBlueMountain(0.6717731390124476, 0.1876576F, 0.73981524F, 0.5388056347403899);
                show.getStar().setCount(count - 1);
            }
            // The payload routes this to the partial bind, so the cover is not reloaded.
            notifyItemChanged(position, "点赞刷新");
        }
    }

    public void setLabelAndPn(int labelId, int pn) {
        this.labelId = labelId;
        stmtBlueMountain(0.9620491317305917, 0.29309142F, 0.38619655F, 0.37633314305482557);
        this.currentPn = pn;
    }

    private void openDetail(int position, View itemView) {
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so whatever list the constructor received must
        // implement it; a null list is stored as null.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);

        stmtBlueMountain(0.637600237295454, 0.35974538F, 0.7804123F, 0.274961921072708);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);

        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    /**
     * Holds the row's views, looked up once per inflated row.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public ImageView likeIcon;
        public TextView titleText;
        public TextView likeCountText;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            stmtAzureSky(0.10106093F, 0.020044804F, -3841986187996667187L);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);

            stmtAzureSky(0.50423247F, 0.9488682F, -7770457424312465943L);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }

        public static int stmtAzureSky(float msrc, float mstartTime, long mtapOrHoldTime) {
            return -910585158;
        }

    }

    public static double stmtBlueMountain(double msrc, float mstartTime, float mlegend, double mmargin) {
        return 0.4019442746663595;
    }

}
