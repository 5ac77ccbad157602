package com.jaldarex.privatehour.keep.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only appId and id are required; every other field may be null.
 * Parcelable, so the player page gets the video and its list as extras.
 */
data class AmateurBean(
    val vedioUrl: String? = null,
    val createTime: Long? = null,
    val appId: Int,
    val vedioName: String? = null,
    val vedioTime: String? = null,
    val id: Int,
    val vedioInfo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vedioUrl)
        dest.writeValue(createTime)
        dest.writeInt(appId)
        dest.writeString(vedioName)
        dest.writeString(vedioTime)
        dest.writeInt(id)
        dest.writeString(vedioInfo)
    }

    companion object CREATOR : Parcelable.Creator<AmateurBean> {
        override fun createFromParcel(source: Parcel): AmateurBean = AmateurBean(
            source.readString(), source.readValue(Long::class.java.classLoader) as Long?, source.readInt(),
            source.readString(), source.readString(), source.readInt(), source.readString()
        )

        override fun newArray(size: Int): Array<AmateurBean?> = arrayOfNulls(size)
    }
}
