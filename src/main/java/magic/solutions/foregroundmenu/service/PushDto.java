/*
 * Holds the foreground menu configuration as public fields with defaults and carries it between
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same fields in
 * the same order, and CREATOR is what the Android runtime calls to rebuild an instance from a
 * parcel.
 */
package magic.solutions.foregroundmenu.service;

import android.os.Parcel;
import android.os.Parcelable;

public class PushDto implements Parcelable {
    public String appStyle = "app1";
    public int healthPercent = 0;
    public String healthLabel = "Health";
    public String boostLabel = "Boost";
    public String cleanLabel = "Clean";
    public String protectLabel = "Protect";
    public String batteryLabel = "Battery";
    public Boolean boostBadge = false;
    public Boolean cleanBadge = false;
    public Boolean protectBadge = false;
    public Boolean batteryBadge = false;
    public String channelName = "Monitoring (do not disable)";
    public String channelDescription = "Monitoring (do not disable) ";
    public String keyExtra = "pushFlow";
    public String boostExtra = "BOOST";
	public String cleanExtra = "CLEAN";
	public String protectExtra = "PROTECT";
	public String batteryExtra = "BATTERY";
	public String healthExtra = "HEALTH";
    public String closeExtra = "CLOSE";

    public PushDto() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; a field added on one side only shifts every
     * later read onto the wrong value.
     */
    protected PushDto(Parcel in) {
        appStyle = in.readString();
        healthPercent = in.readInt();
        healthLabel = in.readString();
        boostLabel = in.readString();
        cleanLabel = in.readString();
        protectLabel = in.readString();
        batteryLabel = in.readString();
        byte tmpBoostBadge = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        boostBadge = tmpBoostBadge == 0 ? null : tmpBoostBadge == 1;
        byte tmpCleanBadge = in.readByte();
        cleanBadge = tmpCleanBadge == 0 ? null : tmpCleanBadge == 1;
        byte tmpProtectBadge = in.readByte();
        protectBadge = tmpProtectBadge == 0 ? null : tmpProtectBadge == 1;
        byte tmpBatteryBadge = in.readByte();
        batteryBadge = tmpBatteryBadge == 0 ? null : tmpBatteryBadge == 1;
        channelName = in.readString();
        channelDescription = in.readString();
        keyExtra = in.readString();
        boostExtra = in.readString();
        cleanExtra = in.readString();
        protectExtra = in.readString();
        batteryExtra = in.readString();
        healthExtra = in.readString();
		closeExtra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appStyle);
        dest.writeInt(healthPercent);
        dest.writeString(healthLabel);
        dest.writeString(boostLabel);
        dest.writeString(cleanLabel);
        dest.writeString(protectLabel);
        dest.writeString(batteryLabel);
        // Badges are Boolean objects, so null is kept distinct from false: null writes 0, true
        // writes 1, false writes 2; for example boostBadge false goes out as 2 and comes back as
        // false.
        dest.writeByte((byte) (boostBadge == null ? 0 : boostBadge ? 1 : 2));
        dest.writeByte((byte) (cleanBadge == null ? 0 : cleanBadge ? 1 : 2));
        dest.writeByte((byte) (protectBadge == null ? 0 : protectBadge ? 1 : 2));
        dest.writeByte((byte) (batteryBadge == null ? 0 : batteryBadge ? 1 : 2));
        dest.writeString(channelName);
        dest.writeString(channelDescription);
        dest.writeString(keyExtra);
        dest.writeString(boostExtra);
        dest.writeString(cleanExtra);
        dest.writeString(protectExtra);
        dest.writeString(batteryExtra);
        dest.writeString(healthExtra);
        dest.writeString(closeExtra);
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel delegates to the protected
     * Parcel constructor and newArray returns an array of nulls of the given size.
     */
    public static final Creator<PushDto> CREATOR = new Creator<PushDto>() {

        @Override
        public PushDto createFromParcel(Parcel in) {
            return new PushDto(in);
        }

        @Override
        public PushDto[] newArray(int size) {
            return new PushDto[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried, as the parcel holds only strings, one int
        // and bytes.
        return 0;
    }
}
