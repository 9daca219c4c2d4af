/*
 * Holds one message's texts, icon, button labels, display mode and interval setting, and moves
 * them across Android's Parcel mechanism. An instance comes from the fourteen-argument
 * constructor, from the empty constructor with defaults, or from a Parcel through CREATOR.
 * writeToParcel, readFromParcel and the Parcel constructor all share one fixed field sequence, so
 * they must change together. A few getters replace a missing value with a default instead of
 * returning null.
 */
package magic.solutions.foregroundmenu.service.receiver.config;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageConfig implements Parcelable {
    private String pushFlow;
    private String title;
    private String description;
    private String styleTag;
    private boolean stylize;
    private String icon;
    private String buttonText;
    private String android12ButtonText;
    /**
     * No setter or constructor argument sets this, so outside a parcel round trip it keeps false.
     */
    private boolean rotateChannels = false;
    /**
     * May be null; getDisplay then reports DRAWER, and the parcel stores null as -1.
     */
    private Display display;
    private float minIntervalHours = 0;

    //collapse
    private String collapseId;

    /**
     * Boxed so that an absent id stays null rather than 0; both ids are parcelled with writeValue,
     * which keeps that null.
     */
    private Integer variantItemId;
    private Integer templateId;

    //Buttons
    private String buttonPrimaryText;
    private String buttonSecondaryText;

    public MessageConfig() {
    }

    /**
     * Sets every field except styleTag and rotateChannels, which stay null and false.
     */
    public MessageConfig(
            final String pushFlow,
            final String title,
            final String description,
            final String icon,
            final String buttonText,
            final boolean stylize,
            final Display display,
            final float minIntervalHours,
            final String collapseId,
            final Integer variantItemId,
            Integer templateId,
            final String buttonPrimaryText,
            final String buttonSecondaryText,
            final String android12ButtonText
            ) {
        this.collapseId = collapseId;
        this.pushFlow = pushFlow;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.buttonText = buttonText;
        this.stylize = stylize;
        this.display = display;
        this.minIntervalHours = minIntervalHours;
        this.variantItemId = variantItemId;
        this.templateId = templateId;
        this.buttonPrimaryText = buttonPrimaryText;
        this.buttonSecondaryText = buttonSecondaryText;
        this.android12ButtonText = android12ButtonText;
    }

    public String getButtonSecondaryText() {
        return buttonSecondaryText;
    }

    public String getButtonPrimaryText() {
        return buttonPrimaryText;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public Integer getVariantItemId() {
        return variantItemId;
    }

    public void setMinIntervalHours(float minIntervalHours) {
        this.minIntervalHours = minIntervalHours;
    }

    public float getMinIntervalHours() {
        return minIntervalHours;
    }

    public String getPushFlow() {
        return pushFlow;
    }

    public void setPushFlow(String pushFlow) {
        this.pushFlow = pushFlow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStyleTag() {
        return styleTag;
    }

    public boolean isStylize() {
        return stylize;
    }

    public String getIcon() {
        return icon;
    }

    public String getCollapseId() {
        return collapseId;
    }

    /**
     * Never returns null: a missing label comes back as the empty string.
     */
    public String getButtonText() {
        return buttonText == null ? "" : buttonText;
    }

    public boolean isRotateChannels() {
        return rotateChannels;
    }

    /**
     * A config with no display mode behaves as DRAWER, so callers never need a null check.
     */
    public Display getDisplay() {
        return display == null ? Display.DRAWER : display;
    }

    public String getAndroid12ButtonText() {
        return android12ButtonText;
    }

    /**
     * Zero because none of the parcelled fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format, and it differs from the field declaration order.
     * readFromParcel and the Parcel constructor read in exactly this order, so a new field must be
     * added at the same position in all three. Booleans travel as one byte each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pushFlow);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.styleTag);
        dest.writeString(this.icon);
        dest.writeString(this.buttonText);
        dest.writeByte(this.stylize ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rotateChannels ? (byte) 1 : (byte) 0);
        // Null becomes -1, otherwise the enum ordinal; for example, BIG_FROM_TOP is written as 3.
        dest.writeInt(this.display == null ? -1 : this.display.ordinal());
        dest.writeFloat(this.minIntervalHours);
        dest.writeString(this.android12ButtonText);
        dest.writeString(this.collapseId);
        // writeValue records a type tag before the number, so a null Integer survives the round
        // trip, which writeInt could not do.
        dest.writeValue(this.variantItemId);
        dest.writeValue(this.templateId);
        dest.writeString(this.buttonPrimaryText);
        dest.writeString(this.buttonSecondaryText);
    }

    /**
     * Refills this existing instance in place, reading the same sequence writeToParcel wrote. Any
     * mismatch shifts every later field.
     */
    public void readFromParcel(Parcel source) {
        this.pushFlow = source.readString();
        this.title = source.readString();
        this.description = source.readString();
        this.styleTag = source.readString();
        this.icon = source.readString();
        this.buttonText = source.readString();
        this.stylize = source.readByte() != 0;
        this.rotateChannels = source.readByte() != 0;
        int tmpDisplay = source.readInt();
        // -1 restores null; any other value indexes Display.values(), and an index past the last
        // constant throws ArrayIndexOutOfBoundsException.
        this.display = tmpDisplay == -1 ? null : Display.values()[tmpDisplay];
        minIntervalHours = source.readFloat();
        this.android12ButtonText = source.readString();
        this.collapseId = source.readString();
        this.variantItemId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.templateId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buttonPrimaryText = source.readString();
        this.buttonSecondaryText = source.readString();
    }

    /**
     * Used by CREATOR to build a fresh instance; it repeats readFromParcel's read sequence, so
     * edits must be mirrored there.
     */
    protected MessageConfig(Parcel in) {
        this.pushFlow = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.styleTag = in.readString();
        this.icon = in.readString();
        this.buttonText = in.readString();
        this.stylize = in.readByte() != 0;
        this.rotateChannels = in.readByte() != 0;
        int tmpDisplay = in.readInt();
        this.display = tmpDisplay == -1 ? null : Display.values()[tmpDisplay];
        this.minIntervalHours = in.readFloat();
        this.android12ButtonText = in.readString();
        this.collapseId = in.readString();
        this.variantItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.templateId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buttonPrimaryText = in.readString();
        this.buttonSecondaryText = in.readString();
    }

    /**
     * Android finds this static field by its name when it rebuilds a MessageConfig from a parcel;
     * newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<MessageConfig> CREATOR = new Parcelable.Creator<MessageConfig>() {
        @Override
        public MessageConfig createFromParcel(Parcel source) {
            return new MessageConfig(source);
        }

        @Override
        public MessageConfig[] newArray(int size) {
            return new MessageConfig[size];
        }
    };
}
