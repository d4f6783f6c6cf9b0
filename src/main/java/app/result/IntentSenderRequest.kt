/*
 * Carries the IntentSender, optional fill-in Intent and flag mask/value pair needed to launch an
 * intent sender, and lets the request be written to and rebuilt from a Parcel.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

public class IntentSenderRequest(
  public val intentSender: IntentSender,
  public val fillInIntent: Intent?,
  public val flagsMask: Int,
  public val flagsValues: Int,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // The write order here must match the read order in createFromParcel: sender, fill-in intent,
    // mask, values.
    dest.writeParcelable(intentSender, flags)
    dest.writeParcelable(fillInIntent, flags)
    dest.writeInt(flagsMask)
    dest.writeInt(flagsValues)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<IntentSenderRequest> =
      object : Parcelable.Creator<IntentSenderRequest> {
        // The sender is asserted non-null on read, while a null fill-in intent round-trips as
        // null.
        override fun createFromParcel(parcel: Parcel): IntentSenderRequest =
          IntentSenderRequest(
            parcel.readParcelable(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
          )

        override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
      }
  }
}
