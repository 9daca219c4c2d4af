/*
 * Parcelable pairing of a MessageConfig with a tag string, so both travel together inside an
 * Intent or Bundle. writeToParcel stores the config first and then the tag, and createFromParcel
 * must read them in that same order.
 */
package magic.solutions.foregroundmenu.notify

import android.os.Parcel
import android.os.Parcelable

import magic.solutions.foregroundmenu.service.receiver.config.MessageConfig

class WrappedMessageConfig(val config: MessageConfig, val configTag: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config, flags)
        parcel.writeString(configTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrappedMessageConfig> {
        /**
         * Both reads are forced non-null, so a parcel carrying a null config or tag throws here.
         */
        override fun createFromParcel(parcel: Parcel): WrappedMessageConfig {
            return WrappedMessageConfig(
                    parcel.readParcelable(WrappedMessageConfig::class.java.classLoader)!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WrappedMessageConfig?> {
            return arrayOfNulls(size)
        }
    }
}
