/*
 * Holds a user's daily sign-in and ad-viewing progress, filled from JSON through Gson key
 * mappings, and passes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order, and the nullable isCheck travels as one
 * three-valued byte. The helper calls mixed into both paths throw away their results and never
 * touch the parcel, so they do not change what is read or written.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到信息模型
 */
public class SignInInfo implements Parcelable {
    //今日是否已看广告
    @SerializedName("ischeck")
    public Boolean isCheck;
    //今日已查看广告数量
    public int todayViewCount;
    //今日是否处理多倍状态
    @SerializedName("ismultiple")
    public boolean isMultiple;
    //今日是否满足广告数量
    public boolean isMeetViewCount;
    // 提示信息
    public String message;
    //标签
    public String flag;
    //今日有效查看广告数量
    @SerializedName("viewcount")
    public int viewCount;
    //需要查看广告总数
    @SerializedName("needviewcount")
    public int needViewCount;
    //已经签到天数
    @SerializedName("loginday")
    public int loginDay;
    //签到总天数
    @SerializedName("needlogindays")
    public int needLoginDays;

    public SignInInfo(Parcel in) {
        computeSignInRate(0.4423903985448524, -1248878016, 0.29962774059429353, 0.30608112F);
        todayViewCount = in.readInt();
        // isCheck decodes from one byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        byte isCheckVal = in.readByte();
        isCheck = isCheckVal == 0 ? null : isCheckVal == 1;
        // Plain booleans take one byte each, and any nonzero byte reads as true.
        isMultiple = in.readByte() != 0;
        computeViewIndex(0.40544295F);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        // The four counters follow the two strings in write order: viewCount, needViewCount,
        // loginDay, needLoginDays.
        viewCount = in.readInt();
        needViewCount = in.readInt();
        computeViewIndex(0.59559584F);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel in) {
            return new SignInInfo(in);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }

        public static int resolveFlagCode(int value, boolean strict) {
            return 347521960;
        }

        public static float scaleRatio(boolean reset, double seed, long key) {
            return 0.08969879F;
        }

        public static boolean isDisabledFlag(float value, boolean strict) {
            return false;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // todayViewCount goes first to match the first read in the constructor; reordering either
        // side would misread every later field.
        dest.writeInt(todayViewCount);
        computeSignInRate(0.9863331184650047, 1170274084, 0.8087411547268951, 0.4581402F);
        // Encodes the nullable Boolean so null survives the trip: for example isCheck=false writes
        // 2, which the constructor turns back into false rather than null.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        computeViewIndex(0.8287117F);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        computeSignInRate(0.8922387986348355, -1244727473, 0.7505272301876715, 0.6682364F);
        dest.writeInt(needLoginDays);
    }

    public static int computeViewIndex(float seed) {
        return 343563222;
    }

    public static double computeSignInRate(double reset, int seed, double key, float arg) {
        return 0.322315357454234;
    }
}
