/*
 * Stand-in for the ByteDance content SDK (DP): the widget of the draw (video/live), news and
 * drama feeds, shown by its Fragment as a plain list of generated entries (title, group_id, ...).
 * Once its view exists the feed reports request start, success (with the entries) and refresh
 * finish. Draw feed: the current page is played (onQuizBindData with two generated options when
 * a quiz view is made, page change, video play); each video completes after its duration and
 * starts again; a click or setCurrentPage moves on (video over, then the new page); pause and
 * resume of the Fragment pause and continue it. News feed: a click reports the item; Like and
 * Favor toggle and report it with its IDPNativeData (one per item). The close/back buttons finish the page.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DPFeedFragment extends Fragment implements IDPWidget {
    private static final int PAGE_SIZE = 10;
    private DPWidgetDrawParams draw;
    private DPWidgetNewsParams news;
    private DPWidgetDramaHomeParams drama;
    private final List<Map<String, Object>> items = new ArrayList<>();
    private final Map<Integer, Integer> answers = new HashMap<>();
    private final Set<Integer> liked = new HashSet<>();
    private final Set<Integer> favored = new HashSet<>();
    private final Map<Integer, IDPNativeData> natives = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private ListView list;
    private View quizView;
    private int current = -1;
    private boolean resumed;
    private boolean paused;
    private boolean destroyed;

    public DPFeedFragment() {
    }

    DPFeedFragment(DPWidgetDrawParams params) {
        draw = params;
    }

    DPFeedFragment(DPWidgetNewsParams params) {
        news = params;
    }

    DPFeedFragment(DPWidgetDramaHomeParams params) {
        drama = params;
    }

    static Map<String, Object> item(String title, long groupId, int seconds) {
        Map<String, Object> item = new HashMap<>();
        item.put("group_id", groupId);
        item.put("title", title);
        item.put("video_duration", seconds);
        return item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (draw == null && news == null && drama == null) {
            return root;
        }
        LinearLayout header = new LinearLayout(context);
        root.addView(header);
        if (draw != null) {
            header.setPadding(0, draw.titleTopMargin, 0, 0);
            if (!draw.hideChannelName) {
                header.addView(text(context, draw.drawChannelType == 2 ? "Following" : "Recommended"));
            }
            if (!draw.hideClose) {
                header.addView(button(context, "Close", v -> {
                    if (draw.listener != null) {
                        draw.listener.onDPClose();
                    }
                    if (draw.closeListener != null) {
                        draw.closeListener.onClick(v);
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }
                }));
            }
            FrameLayout quizHolder = new FrameLayout(context);
            root.addView(quizHolder);
            if (draw.quizMode != 0 && draw.listener != null) {
                quizView = draw.listener.onCreateQuizView(quizHolder);
                if (quizView != null) {
                    quizHolder.addView(quizView);
                }
            }
        } else if (drama != null) {
            if (drama.showPageTitle) {
                header.addView(text(context, "Dramas"));
            }
            if (drama.showBackBtn) {
                header.addView(button(context, "Back", v -> requireActivity().onBackPressed()));
            }
        }
        list = new ListView(context);
        list.setAdapter(new Rows());
        list.setOnItemClickListener((parent, view, position, id) -> click(position));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items are generated once, ten of them, and reported synchronously inside onViewCreated
        // with no network request, unlike the SDK, which fetches its feed; a recreated view keeps
        // the items and sends no new request callbacks.
        if (list == null || !items.isEmpty()) {
            return;
        }
        if (draw != null && draw.listener != null) {
            draw.listener.onDPRequestStart(null);
        } else if (news != null && news.listener != null) {
            news.listener.onDPRequestStart(null);
        }
        for (int i = 0; i < PAGE_SIZE; i++) {
            items.add(newItem(i));
        }
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        if (draw != null && draw.listener != null) {
            draw.listener.onDPRequestSuccess(new ArrayList<>(items));
            draw.listener.onDPRefreshFinish();
        } else if (news != null && news.listener != null) {
            news.listener.onDPRequestSuccess(new ArrayList<>(items));
            news.listener.onDPRefreshFinish();
        }
        setCurrentPage(0);
    }

    private Map<String, Object> newItem(int i) {
        if (draw != null) {
            boolean live = draw.drawContentType == 2 || (draw.drawContentType == 3 && i % 2 == 1);
            Map<String, Object> item = item((live ? "Live room " : "Video ") + (i + 1), 1_000_000L + i + 1, 15 + i);
            item.put("content_type", live ? "live" : "video");
            item.put("is_cap", i % 2);
            return item;
        }
        if (news != null) {
            Map<String, Object> item = item("News " + (i + 1), 2_000_000L + i + 1, 0);
            item.put("category", news.channelCategory);
            return item;
        }
        Map<String, Object> item = item("Drama " + (i + 1), 3_000_000L + i + 1, 0);
        item.put("total", 20 + i);
        item.put("free_set", drama.freeSet > 0 ? drama.freeSet : 5);
        item.put("lock_set", drama.lockSet > 0 ? drama.lockSet : 1);
        return item;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setCurrentPage(int position) {
        if (draw == null || destroyed || position < 0 || position >= items.size() || position == current) {
            return;
        }
        handler.removeCallbacks(completion);
        IDPDrawListener listener = draw.listener;
        if (current >= 0 && listener != null) {
            listener.onDPVideoOver(items.get(current));
        }
        current = position;
        list.setSelection(position);
        Map<String, Object> item = items.get(position);
        if (listener != null) {
            if (quizView != null) {
                // Quiz data is made up here: two answers named after the group_id, with the
                // correct index id % 2 (group 1000001 gives 1), and the saved choice or -1, rather
                // than quiz content from the SDK's feed.
                long id = (Long) item.get("group_id");
                listener.onQuizBindData(quizView, Arrays.asList("Answer " + id + "A", "Answer " + id + "B"), (int) (id % 2),
                        answers.containsKey(position) ? answers.get(position) : -1, choice -> answers.put(position, choice), item);
            }
            listener.onDPPageChange(position);
            listener.onDPPageChange(position, item);
            listener.onDPVideoPlay(item);
        }
        play();
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(completion);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed || draw == null) {
            return;
        }
        resumed = true;
        if (draw.listener != null) {
            draw.listener.onDPPageStateChanged(DPPageState.ON_RESUME);
            if (paused) {
                draw.listener.onDPVideoContinue(items.get(current));
            }
        }
        paused = false;
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!resumed) {
            return;
        }
        resumed = false;
        paused = current >= 0;
        handler.removeCallbacks(completion);
        if (draw.listener != null) {
            draw.listener.onDPPageStateChanged(DPPageState.ON_PAUSE);
            if (paused) {
                draw.listener.onDPVideoPause(items.get(current));
            }
        }
    }

    /**
     * No video is played: the draw feed only posts a timer of video_duration seconds (15 for the
     * first item, 15 + i after that), only while resumed, not destroyed and on a page; complete
     * then reports completion and arms the timer again, whereas the SDK plays the actual video.
     */
    private void play() {
        handler.removeCallbacks(completion);
        if (resumed && !destroyed && current >= 0) {
            handler.postDelayed(completion, 1000L * (Integer) items.get(current).get("video_duration"));
        }
    }

    private void complete() {
        if (draw.listener != null) {
            draw.listener.onDPVideoCompletion(items.get(current));
        }
        play();
    }

    private void click(int position) {
        if (draw != null) {
            setCurrentPage(position);
        } else if (news != null && news.listener != null) {
            news.listener.onDPNewsItemClick(items.get(position));
        }
    }

    private void toggle(Set<Integer> set, int position, boolean favor) {
        boolean on = set.add(position) || !set.remove(position);
        Map<String, Object> item = items.get(position);
        if (draw != null && draw.listener != null) {
            draw.listener.onDPClickLike(on, item);
        } else if (news != null && news.listener != null) {
            IDPNativeData data = natives.computeIfAbsent(position, p -> new IDPNativeData() {
                @Override
                public boolean isLike() {
                    return liked.contains(position);
                }

                @Override
                public boolean isFavor() {
                    return favored.contains(position);
                }

                @Override
                public String toString() {
                    return String.valueOf(item);
                }
            });
            if (favor) {
                news.listener.onDPNewsFavor(item, data);
            } else {
                news.listener.onDPNewsLike(item, data);
            }
        }
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setFocusable(false);
        button.setOnClickListener(listener);
        return button;
    }

    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Map<String, Object> item = items.get(position);
            LinearLayout row = new LinearLayout(context);
            String title = String.valueOf(item.get("title"));
            if (drama != null) {
                title += " · " + item.get("total") + " episodes, " + item.get("free_set") + " free";
            }
            row.addView(text(context, title), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (drama == null) {
                row.addView(button(context, liked.contains(position) ? "Liked" : "Like", v -> toggle(liked, position, false)));
            }
            if (news != null) {
                row.addView(button(context, favored.contains(position) ? "Favored" : "Favor", v -> toggle(favored, position, true)));
            }
            return row;
        }
    }
}
