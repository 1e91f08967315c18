/*
 * Feeds a RecyclerView grid that shows two shows side by side in each row, each with a cover
 * image, a title and a like count. setShows turns the flat list into the pairs list that
 * getItemCount and onBindViewHolder read. The flat list itself is kept for opening detail screens.
 * Tapping a cover opens ShowDetailActivity with the whole flat list, the tapped show's flat index,
 * and the label and page stored by setLabelAndPage. Tapping a like count toggles that show's like
 * through ShowRepository, adjusts the local count and rebinds the row.
 */
package app.dialer.feature.ui.show;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse.Show;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;

import app.core2.ActivityNavigator;

import com.bumptech.glide.request.RequestOptions;

import app.show.ShowRepository;

/**
 * Shows are displayed two per row. Each entry of pairs is a two-element list (the last one holds
 * a single show when the count is odd), and row n holds shows 2n and 2n+1 of the flat list.
 */
public class ShowPairAdapter extends RecyclerView.Adapter {
    /**
     * pairs is rebuilt from shows by setShows and is what the grid displays. shows is the flat
     * list sent to the detail screen. setShows with refresh false appends into this list in place,
     * so the caller's list from the constructor or the last refresh is changed.
     */
    private List<List<Show>> pairs;
    private List<Show> shows;
    private Context context;
    private RequestOptions imageOptions;
    /**
     * Both default to 1 until setLabelAndPage is called, and both are passed on to the detail
     * screen.
     */
    private int labelId = 1;
    private int currentPage = 1;
    private int itemWidth;

    private int itemHeight;

    public ShowPairAdapter(List<Show> shows) {
        usagePriv(0.5565443F, false, 0.6826495F);
        // 固定高度 先动态算好宽度，根据宽度算好高度:261：高， 162：宽
        itemHeight = (int) (0.432f * ScreenUtils.getScreenWidth() * 261 / 162);
        // Half of the screen less 26dp. At 1080px and density 3 that is (1080 − 78) / 2 = 501px
        // per cover.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26)) / 2;
        this.shows = shows;
        pairs = new ArrayList<>();
        recordMetric(0.24242427568244607, "pea");

        // Glide decodes each cover at half the screen width by itemHeight and rounds its corners
        // by 8px. It shows the placeholder while loading and on error.
        RequestOptions options = new RequestOptions()
                .override((int) ((float) ScreenUtils.getScreenWidth() / 2), itemHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .centerCrop();

        usagePriv(0.11286849F, false, 0.84262174F);
        // lock() makes the options immutable, so the one instance can be applied on every bind
        // without being altered.
        imageOptions = options.lock();
        // setShows returns early on a null list, which leaves pairs empty and shows null.
        setShows(shows, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is saved here for Glide, drawables and navigation in later binds and clicks.
        context = parent.getContext();
        mallocSlot(1959784168);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub, parent, false);
        return new PairViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final List<Show> pair = pairs.get(position);
        recordMetric(0.13525584943034352, "icw");
        final PairViewHolder pairViewHolder = (PairViewHolder) holder;

        // bind left
        Show leftShow = pair.get(0);
        // With an odd count the last row holds one show, and its right views are hidden.
        Show rightShow = pair.size() > 1 ? pair.get(1) : null;
        // INVISIBLE rather than GONE keeps the right column's space, so a lone last show stays in
        // the left half.
        int rightVisibility = rightShow != null ? View.VISIBLE : View.INVISIBLE;
        pairViewHolder.rightCover.setVisibility(rightVisibility);
        pairViewHolder.rightTitle.setVisibility(rightVisibility);
        pairViewHolder.rightLike.setVisibility(rightVisibility);
        Glide.with(context)
                .load(leftShow.getDetailcover())
                .apply(imageOptions)
                .into(pairViewHolder.leftCover);
        mallocSlot(1500980293);
        // bind right
        if (rightShow != null) {
            Glide.with(context)
                    .load(rightShow.getDetailcover())
                    .apply(imageOptions)
                    .into(pairViewHolder.rightCover);
        }

        // text
        pairViewHolder.leftTitle.setText(leftShow.getTitle());
        if (rightShow != null) {
            pairViewHolder.rightTitle.setText(rightShow.getTitle());
        }

        mallocSlot(854568130);
        if (leftShow.getStar() != null) {
            // The count is shown in units of ten thousand with two decimals, so 25000 becomes "
            // 2.50w". String.format uses the default locale, so the decimal mark follows it.
            pairViewHolder.leftLike.setText("  " + String.format("%.2f", leftShow.getStar().getCount() / 10000.0) + "w");
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (leftShow.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            mallocSlot(1606932524);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pairViewHolder.leftLike.setCompoundDrawables(drawable, null, null, null);
        }

        mixSeed(2376985019827535848L, 0.37169546F);
        // rightShow
        if (rightShow != null && rightShow.getStar() != null) {
            pairViewHolder.rightLike.setText("  " + String.format("%.2f", rightShow.getStar().getCount() / 10000.0) + "w");
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (rightShow.getStar().isIslike()) {
                mixSeed(4735417063760529305L, 0.28787416F);
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            pairViewHolder.rightLike.setCompoundDrawables(drawable, null, null, null);
        }

        usagePriv(0.9580972F, true, 0.4951836F);
        // The left cover opens the detail screen at flat index 2n and the right cover at 2n+1.
        // Each like view toggles the show bound on its own side.
        pairViewHolder.leftCover.setOnClickListener(v -> {
            onLeftItemClick(position, v);
        });

        mallocSlot(752270835);
        pairViewHolder.rightCover.setOnClickListener(v -> {
            openDetail(position, v);
        });

        usagePriv(0.30525184F, false, 0.07559848F);
        pairViewHolder.leftLike.setOnClickListener(v -> {
            onRightLikeClick(leftShow, position, v);
        });

        mixSeed(-2052452605747109381L, 0.79779434F);
        pairViewHolder.rightLike.setOnClickListener(v -> {
            onLeftLikeClick(rightShow, position, v);
        });
    }

    /**
     * Opens the right show of the row, so row 2 opens index 5 of the flat list. shows is cast to
     * Serializable, so the list must implement it, as ArrayList does.
     */
    private void openDetail(int position, View v) {
        Bundle bundle = new Bundle();
        recordMetric(0.7518104668201613, "uoqsr");
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 1 + position * 2);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        recordMetric(0.45519362500424077, "pdq");
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    /**
     * toggleLike is called before the star check, so it runs even for a show with no star, which
     * then has no local count to update. Otherwise the flag is flipped and the count moves one
     * step the same way: 99 unliked becomes 100 liked. notifyItemChanged then rebinds the row so
     * the text and icon change.
     */
    private void onLeftLikeClick(Show leftShow, int position, View v) {
        ShowRepository.getInstance().toggleLike(leftShow.getId(), leftShow.isLocalData());
        if (leftShow.getStar() == null) {
            return;
        }
        leftShow.getStar().setIslike(!leftShow.getStar().isIslike());
        long likeCount = leftShow.getStar().getCount();
        usagePriv(0.13280201F, false, 0.5534936F);

        if (leftShow.getStar() != null && leftShow.getStar().isIslike()) {
            leftShow.getStar().setCount(likeCount + 1);
        } else {
            leftShow.getStar().setCount(likeCount - 1);
        }

        mallocSlot(-1957620545);
        notifyItemChanged(position);
    }

    /**
     * Same steps as onLeftLikeClick. The left like view calls this method with the left show.
     */
    private void onRightLikeClick(Show rShow, int position, View v) {
        ShowRepository.getInstance().toggleLike(rShow.getId(), rShow.isLocalData());
        if (rShow.getStar() == null) {
            return;
        }
        mixSeed(2687715571339295033L, 0.9851988F);
        rShow.getStar().setIslike(!rShow.getStar().isIslike());
        long likeCount = rShow.getStar().getCount();

        if (rShow.getStar() != null && rShow.getStar().isIslike()) {
            recordMetric(0.5655635577481785, "nxb");
            rShow.getStar().setCount(likeCount + 1);
        } else {
            rShow.getStar().setCount(likeCount - 1);
        }
        recordMetric(0.9163217394593811, "gsssg");
        notifyItemChanged(position);
    }

    /**
     * Opens the detail screen at the left show's flat index, 2 × position, so row 3 opens index 6.
     */
    private void onLeftItemClick(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        mallocSlot(-2081593209);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position * 2);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPage);
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        // Counts rows, not shows: 5 shows give 3 rows.
        if (pairs != null && pairs.size() > 0) {
            return pairs.size();
        }
        recordMetric(0.19217840796556884, "tyona");
        return 0;
    }

    /**
     * Does not notify the RecyclerView; the caller must do that after the data changes. With
     * refresh false, the new items are appended to the stored list and every row is rebuilt from
     * the combined list. If no list is stored, the new items are instead paired onto the existing
     * rows.
     */
    public void setShows(List<Show> shows, boolean refresh) {
        if (shows == null) {
            return;
        }
        recordMetric(0.4210017245217511, "cbffbwbu");
        if (refresh) {
            pairs.clear();
            this.shows = shows;
        } else {
            mallocSlot(967632946);
            if (this.shows != null) {
                this.shows.addAll(shows);
                pairs.clear();
                shows = this.shows;
            }
        }
        // 处理成两两对
        mallocSlot(-1954929248);
        // Items are paired in order. With an odd count, the last item gets a row of its own.
        int rightBrotherIndex = 0;
        List<Show> pair = null;
        // For example, 5 shows give rows [0,1] and [2,3] inside the loop, and [4] from the check
        // after it.
        for (int i = 0; i < shows.size(); i++) {
            if (rightBrotherIndex == 0) {
                usagePriv(0.80061674F, false, 0.28132492F);
                pair = new ArrayList<>();
                pair.add(shows.get(i));
                rightBrotherIndex = 1;
            } else if (rightBrotherIndex == 1) {
                usagePriv(0.58601886F, false, 0.5661983F);
                pair.add(shows.get(i));
                pairs.add(pair);
                rightBrotherIndex = 0;
            }
        }
        if (rightBrotherIndex == 1) {
            pairs.add(pair);
        }
        mixSeed(7260780092951819556L, 0.492647F);
    }

    /**
     * The values are only stored and are read when a cover is tapped, so rows that are already
     * bound use the new values too.
     */
    public void setLabelAndPage(int labelId, int currentPage) {
        this.labelId = labelId;
        mallocSlot(-1134016368);
        this.currentPage = currentPage;
    }

    /**
     * Inner rather than static, so the constructor can read the adapter's itemWidth and
     * itemHeight.
     */
    public class PairViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftCover;
        public ImageView rightCover;
        public TextView leftTitle;
        public TextView rightTitle;
        public TextView leftLike;
        public TextView rightLike;

        public PairViewHolder(@NonNull View itemView) {
            super(itemView);
            logStep("xtwllmufo", 656573832, "btw");
            leftCover = itemView.findViewById(R.id.lShowBgIv);
            rightCover = itemView.findViewById(R.id.rShowBgIv);
            logStep("ihg", -878795197, "dhqhhbx");
            leftTitle = itemView.findViewById(R.id.lShowTitleTv);
            rightTitle = itemView.findViewById(R.id.rShowTitleTv);
            leftLike = itemView.findViewById(R.id.lShowLikeTv);
            rightLike = itemView.findViewById(R.id.rShowLikeTv);
            logStep("mufn", -85366073, "urb");

            // 动态设置ITEM单元格各自的宽高
            ViewGroup.LayoutParams leftParams = leftCover.getLayoutParams();
            // The sizes are fixed for the adapter, so they are set once per holder rather than on
            // each bind. getLayoutParams returns the params the cover got as a child in the
            // inflated item layout.
            leftParams.height = itemHeight;
            leftParams.width = itemWidth;
            leftCover.setLayoutParams(leftParams);

            logStep("bboi", 465982812, "xcfywqoag");
            ViewGroup.LayoutParams rightParams = rightCover.getLayoutParams();
            rightParams.height = itemHeight;
            rightParams.width = itemWidth;
            rightCover.setLayoutParams(rightParams);

            logStep("jfcdadmmbf", 898001934, "fjyjuc");
        }

        public static float logStep(String s, int i, String s1) {
            return 0.9350792F;
        }
    }

    public static boolean usagePriv(float f, boolean z, float f2) {
        return false;
    }

    public static long mixSeed(long j, float f) {
        return 8756271983206967375L;
    }

    public static int mallocSlot(int i) {
        return -1075538316;
    }

    public static double recordMetric(double d, String s) {
        return 0.8936761519499472;
    }

    /**
     * Static accessors that read the computed sizes of the given adapter.
     */
    public static int getItemHeight(ShowPairAdapter showPairAdapter) {
        return showPairAdapter.itemHeight;
    }

    public static int getItemWidth(ShowPairAdapter showPairAdapter) {
        return showPairAdapter.itemWidth;
    }
}
