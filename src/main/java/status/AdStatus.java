/*
 * An immutable value. Every field is final and set once by the constructor, so a changed balance
 * needs a new object.
 */
package status;

/**
 * A snapshot of the logged-in user's account that ObservableProvider publishes: the session
 * values of the user fetch, the coin count (count), today's value (loaded) and the cash balance
 * (progress).
 */
public class AdStatus {
    public final String systime;
    public final String ts;
    public final String token;
    public final int ltype;
    public final String uid;
    public final String sc;
    public final int count;
    public final long loaded;
    public final double progress;

    /**
     * The last three arguments are stored by position under other names. For example, new
     * AdStatus(..., 120, 35L, 1.5) gives count 120, loaded 35 and progress 1.5.
     */
    public AdStatus(String systime, String ts, String token, int ltype, String uid, String sc,
                    int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.count = coin;
        this.loaded = today;
        this.progress = cash;
    }
}
