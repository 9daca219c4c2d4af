/*
 * Names the four display modes a message can use and the JSON strings Gson maps them from;
 * MessageConfig parcels them by position, so their order matters.
 */
package magic.solutions.foregroundmenu.service.receiver.config;

import com.google.gson.annotations.SerializedName;

public enum Display {
    @SerializedName("drawer") DRAWER,
    @SerializedName("mainScreen") MAIN_SCREEN,
    @SerializedName("bottomScreen") BOTTOM_SCREEN,
    @SerializedName("bigFromTop") BIG_FROM_TOP
}
