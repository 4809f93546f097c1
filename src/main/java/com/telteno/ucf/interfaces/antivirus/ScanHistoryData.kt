/*
 * Holds a list of past scan jobs, each a Parcelable record of one scan's counts, state, dates and
 * found infections. ScanHistoryJob writes its fields in a fixed order and its Creator reads them
 * back in that same order, nesting each InfectedFile through that class's own parcel methods. The
 * flag properties are computed on each access.
 */
package com.telteno.ucf.interfaces.antivirus

import android.os.Parcel
import android.os.Parcelable
import app.di.ScanState
import app.di.ScanType2
import java.util.Date

data class ScanHistoryData(val scanHistoryData: List<ScanHistoryJob>) {

    /**
     * infectionCount and puaCount are stored apart from infections, so nothing here ties them to
     * infections.size or to its PUA entries.
     */
    data class ScanHistoryJob(val jobType: ScanType2,
                              val fileCount: Int,
                              val scannedFilesCount: Int,
                              val scannedFileName: String?,
                              val scannedAppsCount: Int,
                              val scanStatus: Int = 0,
                              val scanState: ScanState,
                              val date: Date,
                              val startDate: Date?,
                              val infections: List<InfectedFile>,
                              val infectionCount: Int,
                              val puaCount: Int) : Parcelable {

        val hasInfection: Boolean
            get() = infectionCount > 0

        val hasPua: Boolean
            get() = puaCount > 0

        /**
         * True when at least one listed file is still on disk; an empty list gives false, and each
         * access rechecks paths until a hit.
         */
        val hasExistingInfections: Boolean
            get() = infections.any { it.exists() }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Enums go by name and come back through valueOf, which throws
            // IllegalArgumentException if the name is not a constant of the enum.
            dest.writeString(jobType.name)
            dest.writeInt(fileCount)
            dest.writeInt(scannedFilesCount)
            dest.writeString(scannedFileName)
            dest.writeInt(scannedAppsCount)
            dest.writeInt(scanStatus)
            dest.writeString(scanState.name)
            dest.writeSerializable(date)
            // startDate may be null; writeSerializable accepts null, and the nullable cast on read
            // keeps it null.
            dest.writeSerializable(startDate)
            // Written as a count, then each file inline with no class header, so the reader calls
            // InfectedFile.CREATOR directly that many times; for two files: int 2, then both
            // records back to back.
            dest.writeInt(infections.size)
            infections.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(infectionCount)
            dest.writeInt(puaCount)
        }

        class Creator : Parcelable.Creator<ScanHistoryJob> {
            override fun newArray(size: Int): Array<ScanHistoryJob?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ScanHistoryJob {
                val jobType = ScanType2.valueOf(source.readString()!!)
                val fileCount = source.readInt()
                val scannedFilesCount = source.readInt()
                val scannedFileName = source.readString()
                val scannedAppsCount = source.readInt()
                val scanStatus = source.readInt()
                val scanState = ScanState.valueOf(source.readString()!!)
                val date = source.readSerializable() as Date
                val startDate = source.readSerializable() as Date?
                val infectionsSize = source.readInt()
                // Presized to the written count; a count of 0 gives an empty list and skips the
                // loop.
                val infections = ArrayList<InfectedFile>(infectionsSize)
                for (i in 0 until infectionsSize) {
                    infections.add(InfectedFile.CREATOR.createFromParcel(source))
                }
                // Read after the nested files, matching the write order; reading them earlier
                // would take bytes from the file records.
                val infectionCount = source.readInt()
                val puaCount = source.readInt()
                return ScanHistoryJob(jobType,
                        fileCount,
                        scannedFilesCount,
                        scannedFileName,
                        scannedAppsCount,
                        scanStatus,
                        scanState,
                        date,
                        startDate,
                        infections,
                        infectionCount,
                        puaCount)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScanHistoryJob> = Creator()
        }
    }
}
