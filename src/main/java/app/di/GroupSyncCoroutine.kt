/*
 * Shows a cached group on a LiveData before a remote sync, then writes successful sync results
 * back into the settings store. syncGroup emits any cached group at once and then hands two
 * callbacks to GroupRepository.runSync: onRemote forwards results only when forwardResults is
 * true, and onSync sends each result through updateCache. On success, updateCache saves the new
 * group against the previously cached one, overwrites the cache and updates the repository's
 * liveData. Every result it gets is then emitted and the loading flag cleared. The top-level vars
 * are mutable state shared by all calls in this file.
 */
package app.di

import android.graphics.PointF
import android.util.TypedValue
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import androidx.lifecycle.MutableLiveData

private var charBase: Int = -922566749

private var flowCounter: Int = 1

private var flowSeed: Int = 0

private var shortKeys: ShortArray? = null

private var tableOffset: Int = 1119349873

private var lengthBias: Int = 83

private var byteKeys: ByteArray? = byteArrayOf()

internal suspend fun syncGroup(
    repository: GroupRepository,
    result: MutableLiveData<Result<FreaGroupData>>,
    forwardResults: Boolean
) {
    // A null read means no group is cached yet, so nothing is emitted until a sync callback runs.
    val cached = GroupRepository.settingsStore(repository).getValue(
        InstallCache.CacheKey.CACHED_GROUP as Identifiable,
        FreaGroupData::class.java
    )
    if (cached != null) {
        // local cache first
        result.value = Result.Success(cached)
    }

    // With forwardResults false, remote results are dropped here, but output still receives
    // results that arrive through onSync and updateCache.
    val onRemote: (Result<FreaGroupData>) -> Unit = { r ->
        if (forwardResults) {
            result.value = r
        }
    }
    val onSync: (Result<FreaGroupData>) -> Unit = { r ->
        flowCounter = (flowSeed + 55) % 128
        updateCache(repository, result, r)
        val step = flowCounter + 35
        flowSeed = step % 128
        // counter parity keeps this branch from being taken
        if (step % 2 != 0) {
            (null as Array<*>).size
        }
    }
    // When and in what order the two callbacks run is decided by runSync.
    GroupRepository.runSync(repository, onRemote, onSync)
}

private fun updateCache(
    repository: GroupRepository,
    output: MutableLiveData<Result<FreaGroupData>>,
    result: Result<FreaGroupData>
) {
    // Failed results skip every cache and liveData update, yet they still reach output and clear
    // the loading flag below.
    if (result is Result.Success<FreaGroupData>) {
        flowCounter = (flowSeed + 119) % 128

        // The previous group must be read before setValue overwrites the cache; otherwise
        // saveGroup would receive the new group as both old and new data.
        val previousGroup = GroupRepository.settingsStore(repository).getValue(
            InstallCache.CacheKey.CACHED_GROUP as Identifiable, FreaGroupData::class.java
        )

        GroupRepository.saveGroup(repository, previousGroup, result.data)

        // decoded string is only interned and then discarded
        val key: Byte = (-75 - (android.os.Process.myTid() shr 22)).toByte()
        val pointLength = PointF.length(0f, 0f)
        val lengthSeed: Int =
            (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) - 72
        val complexValue = TypedValue.complexToFloat(0)
        val charSeed: Int =
            922566819 - (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1)
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val shift: Short =
            (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toShort()
        val offset =
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 1119349873

        val useText = decodeText(key, lengthSeed, charSeed, shift, offset)
        useText.intern()
        // The cache is written only after saveGroup has seen the old value.
        GroupRepository.settingsStore(repository).setValue(
            InstallCache.CacheKey.CACHED_GROUP as Identifiable,
            result.data,
            FreaGroupData::class.java
        )

        repository.liveData().value = result.data

        flowSeed = (flowCounter + 99) % 128
    }

    // This runs for every result, success or failure, so observers of output always see the latest
    // result before loading turns false.
    output.value = result
    repository.loading().value = false

    val step = flowSeed + 25
    flowCounter = step % 128
    // counter parity keeps this branch from being taken
    if (step % 2 == 0) {
        (null as Array<*>).size
    }
}

private fun decodeText(
    key: Byte,
    lengthSeed: Int,
    charSeed: Int,
    shift: Short,
    offset: Int
): String {
    // DecodeState3 fields are shared across calls and rewritten throughout the loop, so the lock
    // keeps concurrent calls from interleaving index, previous and counter.
    synchronized(DecodeState3.lock) {
        val sb = StringBuilder()
        val seed = lengthSeed + lengthBias
        val fromTable = seed == -1
        // The count comes from the key table only when the biased seed is exactly -1; otherwise
        // the seed itself is the count.
        val count = if (fromTable) {
            if (byteKeys != null)
                ((byteKeys!![tableOffset + offset] + lengthBias).toByte()).toInt()
            else
                ((shortKeys!![tableOffset + offset] + lengthBias).toShort()).toInt()
        } else {
            seed
        }
        // A count of zero or less returns an empty string without touching DecodeState3.
        if (count > 0) {
            DecodeState3.index = offset + count - 2 + tableOffset + (if (fromTable) 1 else 0)
            DecodeState3.key = key
            DecodeState3.current = (charSeed + charBase).toChar()
            sb.append(DecodeState3.current)
            DecodeState3.previous = DecodeState3.current
            DecodeState3.counter = 1
            // Each later character is the previous character's code plus the shifted table entry
            // XORed with key. The table is read backwards from index, one entry per character.
            while (DecodeState3.counter < count) {
                if (byteKeys != null) {
                    val mixed: Int =
                        (byteKeys!![DecodeState3.index--] + shift).toByte().toInt()

                    DecodeState3.current =
                        (DecodeState3.previous.code + (mixed xor DecodeState3.key.toInt()))
                            .toChar()
                } else {
                    DecodeState3.current =
                        (DecodeState3.previous.code + ((shortKeys!![DecodeState3.index--] +
                                shift).toShort().toInt() xor DecodeState3.key.toInt())).toChar()
                }

                sb.append(DecodeState3.current)
                DecodeState3.previous = DecodeState3.current
                DecodeState3.counter++
            }
        }

        return sb.toString()
    }
}
