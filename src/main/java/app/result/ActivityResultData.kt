package app.result

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * An immutable class representing a result from starting an activity.
 *
 * @param data an optional [Intent] containing any additional information
 * encoded in the result.
 * @param resultCode an arbitrary result code value, typically one of
 * [RESULT_OK] or [RESULT_CANCELED].
 */
public class ActivityResultData(
  public val data: Intent?,
  public val resultCode: Int,
) :
  Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // Write order is resultCode, a 0/1 presence flag, then the Intent; createFromParcel reads the
    // same order, so both must change together.
    dest.writeInt(resultCode)
    dest.writeInt(if (data == null) 0 else 1)
    data?.writeToParcel(dest, flags)
  }

  override fun toString(): String {
    val resultCodeString =
      if (resultCode == RESULT_OK) {
        "RESULT_OK"
      } else if (resultCode == RESULT_CANCELED) {
        "RESULT_CANCELED"
      } else {
        resultCode.toString()
      }
    return "ActivityResult{resultCode=$resultCodeString, data=$data}"
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ActivityResultData> =
      object : Parcelable.Creator<ActivityResultData> {
        // Named arguments are evaluated in written order, so resultCode is read before the flag; a
        // null Intent leaves just two ints.
        override fun createFromParcel(parcel: Parcel): ActivityResultData = ActivityResultData(resultCode = parcel.readInt(), data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<ActivityResultData?> = arrayOfNulls(size)
      }
  }
}
