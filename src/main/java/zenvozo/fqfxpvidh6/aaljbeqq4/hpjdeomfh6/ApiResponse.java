/*
 * Serializable data model for a server response: a status code, error text, a timestamp and a
 * Model payload. The payload holds lists of Label, LabellistBean, Show and search-key strings,
 * plus a next-page flag. Show, EmptyBean, LabellistBean and RecommendWord implement the
 * BaseRecyclerViewAdapterHelper MultiItemEntity interface, so a multi-type adapter can choose a
 * row layout from each item's getItemType value. Several setters call static helpers after
 * assigning their field. Those helpers return fixed values and keep no state, so each setter's
 * only lasting effect is the assignment itself.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApiResponse implements Serializable {

    private int statuscode;
    private String error;
    private long timestamp;
    /**
     * No default is assigned, so getModel returns null until setModel has run; callers reading the
     * payload must handle that case.
     */
    private Model model;

    public String getError() {
        return error;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;
        resetScore();
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        resetScore();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        logStatus("oewbgvcgd", true, 1974487899);
    }

    /**
     * Payload of the response. The list setters store the caller's list reference as is, with no
     * copy, so later changes to that list are seen through the matching getter.
     */
    public static class Model implements Serializable {

        public boolean isOpenDetail() {
            return isOpenDetail;
        }

        public void setOpenDetail(boolean openDetail) {
            isOpenDetail = openDetail;
            touchModel(7240903860962058243L);
        }

        /**
         * Defaults to false. Its accessors are named isOpenDetail and setOpenDetail rather than
         * following the field name.
         */
        private boolean isOpenDetail;
        private List<Label> label;

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
        }

        private List<LabellistBean> labellist;
        private List<Show> show;
        /**
         * Defaults to false, so isNextPage reports no further page until setNextPage(true) is
         * called.
         */
        private boolean nextPage;
        private List<String> searchkeys;

        public List<Label> getLabel() {
            return label;
        }

        public List<Show> getShow() {
            return show;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public List<String> getSearchkeys() {
            return searchkeys;
        }

        public void setLabel(List<Label> label) {
            this.label = label;
            touchModel(-312253190889377168L);
        }

        public void setShow(List<Show> show) {
            this.show = show;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
            formatSummary(0.31634384F, "upmgbbghrv", 0.644559034379255, true);
        }

        public void setSearchkeys(List<String> searchkeys) {
            this.searchkeys = searchkeys;
            touchModel(1921008049692910058L);
        }

        /**
         * Each static helper in Model ignores its arguments and returns a constant, for example
         * touchModel always gives 0.89708173F.
         */
        public static String formatSummary(float f, String s, double d, boolean flag) {
            return "uvlmvoma";
        }

        public static boolean isEnabled(long l, String s, double d, String s1) {
            return false;
        }

        public static double scaleValue(double d) {
            return 0.8635136547485958;
        }

        public static float touchModel(long l) {
            return 0.89708173F;
        }
    }

    /**
     * One feed entry with cover images, title, video, id, label id, nickname and an optional Star.
     * Its item type is 0.
     */
    public static class Show implements Serializable, MultiItemEntity {

        private String cover;
        private String detailcover;

        private int id;
        private boolean localData;
        private String title;
        private String video;
        private boolean canPlay;

        /**
         * The constructor sets canPlay to true, so a new Show is playable until setCanPlay(false)
         * is called. Its other booleans, localData among them, start false.
         */
        public Show() { initTimestamp(0.66236186F, false, 1102698842, 1261706128505077713L); canPlay = true;
        }

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public int getId() {
            return id;
        }

        /**
         * Reads labelId, which is declared further down with nickname and star. It is 0 until
         * setLabelId runs.
         */
        public int getLabelId() {
            return labelId;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns null when no Star was set, since the field has no default.
         */
        public Star getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public boolean isCanPlay() {
            return canPlay;
        }

        public boolean isLocalData() {
            return localData;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
            scoreFor(false, 0.04213953F);
        }

        public void setCover(String cover) {
            this.cover = cover;
            buildKey(-234198296, -4946134875232540134L, -3216421193233227215L, 0.6031237450786471);
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
            updateProgress(false, 0.6517616299702967);
        }

        public void setId(int id) {
            this.id = id;
            buildKey(-1763626601, 5807321378790777943L, -672447177984993333L, 0.5281092930895067);
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLocalData(boolean localData) {
            this.localData = localData;
            updateProgress(true, 0.6459001827243233);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar(Star star) {
            this.star = star;
        }

        public void setTitle(String title) {
            this.title = title;
            buildKey(1707596915, -3859619292744481900L, 6404045000802163414L, 0.4408864323654865);
        }

        public void setVideo(String video) {
            this.video = video;
            initTimestamp(0.93983847F, true, 1965369943, 5316641670161965232L);
        }

        /**
         * Type 0 is shared with RecommendWord, while EmptyBean uses 1 and LabellistBean uses 2. An
         * adapter keyed on these values gives Show and RecommendWord the same layout.
         */
        @Override
        public int getItemType() {
            return 0;

        }

        private int labelId;
        private String nickname;
        private Star star;

        /**
         * These static helpers return constants whatever the arguments. For example, buildKey
         * always yields the same string for any id or title passed through the setters.
         */
        public static double scoreFor(boolean flag, float f) {
            return 0.5795636328437672;
        }
        public static long updateProgress(boolean flag, double d) {
            return 2375553171817567101L;
        }
        public static String buildKey(int i, long l, long l1, double d) {
            return "qgcxjrev";
        }
        public static float defaultRating() {
            return 0.29878473F;
        }
        public static long initTimestamp(float f, boolean flag, int i, long l) {
            return 8903152787575634442L;
        }
    }

    /**
     * Like-count and liked-state pair. Before the setters run they are 0 and false.
     */
    public static class Star implements Serializable {

        private long count;
        private boolean islike;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
            recordView(-1441585489, "edrfuxaabm", true);
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            recordView(-1179870565, "wnenrofvq", false);
        }

        public static int computeRank(int i, boolean flag, String s) {
            return 591703421;
        }
        public static long recordView(int code, String name, boolean flag) {
            return 204400411108352541L;
        }
    }

    /**
     * Holds no data. Only its item type 1 sets it apart from the other row kinds.
     */
    public static class EmptyBean implements Serializable, MultiItemEntity {

        @Override
        public int getItemType() {
            return 1;
        }
        public static void applyPadding(float f, int i, int i1, float f1) {
        }
        public static boolean isEmptyRow(String s, int i, int i1, long l) {
            return true;
        }
        public static void resetEmpty(boolean flag) {
        }
    }

    /**
     * Id and text pair kept in Model's label list. Unlike LabellistBean it is not a
     * MultiItemEntity, so it is not given an adapter row type.
     */
    public static class Label implements Serializable {

        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public void setId(int id) {
            this.id = id;
            countLabels(0.8091183F, 260651922);
        }

        public void setText(String text) {
            this.text = text;
            isValidLabel(0.3967945F, "tdtfv", 2064618136487041351L, "bkpyjuj");
        }

        public static int countLabels(float f, int i) {
            return 427023771;
        }
        public static boolean isValidLabel(float f, String s, long l, String s1) {
            return false;
        }
        public static float parseTag(String s, boolean flag, String s1) {
            return 0.10858035F;
        }
        public static void resetLabel(long l, boolean flag, int i, int i1) {
        }
    }

    /**
     * Groups a list of Show entries under a label string and reports item type 2. setList keeps
     * the given list reference.
     */
    public static class LabellistBean implements Serializable, MultiItemEntity {

        private String label;
        private List<Show> list;

        public String getLabel() {
            return label;
        }

        public List<Show> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<Show> list) {
            this.list = list;
            buildLabelKey(0.05281603114981426, -8997338632484553L);
        }

        @Override
        public int getItemType() {
            return 2;
        }
        public static String buildLabelKey(double d, long l) {
            return "hspwcxubi";
        }
        public static float parseLabelCode(String s) {
            return 0.13344449F;
        }
        public static int computeVisibility(long l, boolean flag, boolean flag1, long l1) {
            return -5232457;
        }
        public static long computeOffset(int i, int i1, long l) {
            return 7059839717741851064L;
        }
    }

    /**
     * Single-word row whose only data is the word string. It reports item type 0.
     */
    public static class RecommendWord implements Serializable, MultiItemEntity {

        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public int getItemType() {
            return 0;
        }
        public static double defaultWeight() {
            return 0.6446969245075224;
        }
        public static int computeWordRank(long l, String s, long first, long second) {
            return 221476248;
        }
        public static void applyWordBoost(float f, String s) {
        }
        public static int hashWord(String s, float f, String s1, double d) {
            return -302587959;
        }
    }

    /**
     * The outer static helpers return constants; resetScore and logStatus are called from setters,
     * which discard the results.
     */
    public static long encodeTimestamp(double value) {
        return 2967641992943685875L;
    }
    public static void flushCache(boolean force, long timestamp) {
    }
    public static double logStatus(String status, boolean flag, int code) {
        return 0.8666364906228216;
    }
    public static float resetScore() {
        return 0.91332835F;
    }
}
