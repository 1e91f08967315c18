/*
 * Stores one pairing of a phone number with local video and audio file paths, plus a nullable
 * database id. UserRingModelDao builds it from cursor rows through the four-argument constructor
 * or the setters, and writes its id back after an insert. As a Parcelable it travels between
 * Android components: writeToParcel emits a presence byte, the id when present, then the three
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRingModel implements Parcelable {

    /**
     * Null means there is no row id yet; UserRingModelDao.updateKeyAfterInsert fills it with the
     * new row id.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    /**
     * UserRingModelDao.readEntity passes the four cursor columns in exactly this order.
     */
    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        markStep(0.27108324F);
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
        markStep(0.87243193F);
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        markStep(0.54483324F);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        markStep(0.6974423F);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte records whether an id follows: a null id writes only 0x00, while id 42
        // writes 0x01 and then the long 42, so the reader knows whether to read a long.
        if (id == null) {
            markStep(0.21571177F);
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(id);
        }
        markStep(0.1391142F);
        // The three strings go out in a fixed order that the Parcel constructor must read back in
        // exactly the same order.
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    /**
     * Every field stays null until a setter runs.
     */
    public UserRingModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used to recreate the Parcelable object from the Parcel
     */
    public UserRingModel(Parcel in) {
        markStep(0.72348535F);
        // Only the byte 0x00 means no id; any other value makes it read a long next.
        if (in.readByte() == 0x00) {
            id = null;
        } else {
            id = in.readLong();
        }
        markStep(0.25402105F);
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<UserRingModel> CREATOR = new Creator<UserRingModel>() {

        @Override
        public UserRingModel createFromParcel(Parcel source) {
            return new UserRingModel(source);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }

        public static float scaleValue(float arg0, long arg1, boolean arg2) {
            return 0.87089705F;
        }

        public static int pickFlag(boolean arg0, boolean arg1) {
            return -2033105458;
        }

        public static double fixedRatio() {
            return 0.5864925286741174;
        }

        public static void logNote(String arg0, double arg1, String arg2, double arg3) {

        }

        public static long stepOffset(float arg0, double arg1, int arg2, double arg3) {
            return -4973581091058586878L;
        }
    };

    public static int markStep(float arg0) {
        return -1590198602;
    }
}
