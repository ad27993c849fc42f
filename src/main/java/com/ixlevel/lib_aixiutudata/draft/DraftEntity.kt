package com.ixlevel.lib_aixiutudata.draft

import android.os.Parcel
import android.os.Parcelable

/**
 * One saved draft: its name, time, cover image, the feature that made it (categoryId) and the
 * feature's own state as JSON. id 0 means not stored yet.
 */
class DraftEntity(
    var id: Int,
    var draftName: String,
    var createTime: Long,
    var cover: String,
    var categoryId: Int,
    var jsonData: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(draftName)
        dest.writeLong(createTime)
        dest.writeString(cover)
        dest.writeInt(categoryId)
        dest.writeString(jsonData)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraftEntity> {
            override fun createFromParcel(source: Parcel) = DraftEntity(
                source.readInt(), source.readString() ?: "", source.readLong(),
                source.readString() ?: "", source.readInt(), source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<DraftEntity>(size)
        }
    }
}
