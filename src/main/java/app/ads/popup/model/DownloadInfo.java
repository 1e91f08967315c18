/*
 * Describes one package download, with a URL, package name, callback, options string, progress
 * value and auto-install flag, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: four strings, then
 * progress, then disAutoInstall. Changing one without the other shifts every later field. The
 * five-argument constructor sets disAutoInstall to 0, while the six-argument one takes it as a
 * parameter.
 */
package app.ads.popup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    /**
     * Framework entry point for unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DownloadInfo> CREATOR = new Parcelable.Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }

        @Override
        public DownloadInfo[] newArray(int i) {
            return new DownloadInfo[i];
        }

        public static double scoreFromText(String str) {
            return 0.03360234058526246d;
        }

        public static String formatLabel(long seed, double ratio, boolean strict, float bias) {
            return "";
        }

        public static String emptyText() {
            return "";
        }

        public static void noopAdjust(float ratio, boolean shift, float delta) {
            return;
        }

        public static String blankText() {
            return "";
        }
    };
    /**
     * Int flag, set to 0 by the five-argument constructor.
     */
    public int disAutoInstall;
    public String jsonOpt;
    public String pgCallback;
    public String pkName;
    public String pkUrl;
    public int progress;

    public static double trackMarkerDouble(String key, float ratio, boolean flag) {
        return 0.86253147647618d;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the layout that DownloadInfo(Parcel) reads back.
        parcel.writeString(this.pkUrl);
        trackMarkerDouble("", 0.8164382f, true);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        trackMarkerDouble("", 0.81375414f, true);
        parcel.writeInt(this.disAutoInstall);
    }

    public DownloadInfo(String pkUrl2, String pkName2, String pgCallback2, String jsonOpt2, int progress2) {
        trackMarkerDouble("", 0.5252623f, true);
        this.pkUrl = pkUrl2;
        this.pkName = pkName2;
        this.pgCallback = pgCallback2;
        this.jsonOpt = jsonOpt2;
        trackMarkerDouble("", 0.027523398f, true);
        this.progress = progress2;
        this.disAutoInstall = 0;
    }

    public DownloadInfo(String pkUrl2, String pkName2, String pgCallback2, String jsonOpt2, int progress2, int disAutoInstall2) {
        sessionMarkerInt(true, 0.19620230750434176d);
        this.pkUrl = pkUrl2;
        this.pkName = pkName2;
        this.pgCallback = pgCallback2;
        this.jsonOpt = jsonOpt2;
        this.progress = progress2;
        trackMarkerDouble("", 0.9044319f, true);
        this.disAutoInstall = disAutoInstall2;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A string written as null comes back as
     * null.
     */
    public DownloadInfo(Parcel parcel) {
        sessionMarkerInt(true, 0.7346017399982062d);
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        sessionMarkerInt(false, 0.15172611062140473d);
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }

    public static int sessionMarkerInt(boolean flag, double ratio) {
        return -239000856;
    }
}
