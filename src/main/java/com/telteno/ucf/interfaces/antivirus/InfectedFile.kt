/*
 * Describes one flagged file or app and makes it a Parcelable; writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.telteno.ucf.interfaces.antivirus

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class InfectedFile(
    val absolutePath: String,
    val packageName: String?,
    val infectionName: String,
    val isPua: Boolean,
    val isInstalled: Boolean,
    val size: Long,
    @Transient val icon: Bitmap?, val fileName: String?) : Parcelable {


    fun exists(): Boolean {
        // Checks the disk on every call, so the result can change between calls.
        return File(absolutePath).exists()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(absolutePath)
        dest.writeString(packageName)
        dest.writeString(infectionName)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(if (isPua) 1 else 0)
        dest.writeInt(if (isInstalled) 1 else 0)
        dest.writeLong(size)
        dest.writeParcelable(icon, flags)
        dest.writeString(fileName)
    }

    class Creator : Parcelable.Creator<InfectedFile> {
        override fun newArray(size: Int): Array<InfectedFile?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): InfectedFile {
            // Fields are read in exactly the order writeToParcel wrote them; the !! throws if the
            // parcel holds null for the path or infection name.
            val absolutePath = source.readString()!!
            val packageName = source.readString()
            val infectionName = source.readString()!!
            val isPua = source.readInt() != 0
            val isInstalled = source.readInt() != 0
            val size = source.readLong()
            val icon = source.readParcelable<Bitmap>(InfectedFile::class.java.classLoader)
            val fileName = source.readString()
            return InfectedFile(absolutePath, packageName, infectionName, isPua, isInstalled, size, icon, fileName)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which the Android Parcelable framework looks up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InfectedFile> = Creator()
    }
}
