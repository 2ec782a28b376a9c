/*
 * Holds one image URL and makes it Parcelable by writing and reading that single string, so
 * createFromParcel must read fields in the same order writeToParcel writes them.
 */
package com.bralerix.data.model.wallpaper

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

@Keep
data class WallpaperContent(val imageUrl: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WallpaperContent> {
        override fun createFromParcel(parcel: Parcel): WallpaperContent {
            return WallpaperContent(parcel.readString())
        }

        override fun newArray(size: Int): Array<WallpaperContent?> {
            return arrayOfNulls(size)
        }
    }
}
