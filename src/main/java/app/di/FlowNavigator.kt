/*
 * Turns streams of navigation instructions into navigation-controller moves for a fragment, and
 * adapts result streams into plain value streams. navigate launches collection in the fragment's
 * lifecycle scope and hands each instruction to handleInstructions, which navigates only when a
 * target id is present. toFlow passes each element of a result stream through UnwrappingCollector.
 * decodeString works under a shared lock because it uses StringCipher's shared index fields.
 */
package app.di

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect

object FlowNavigator {
    /**
     * Key mixed into each decoded character, multiplied by that character's position.
     */
    private const val STRING_KEY = -5096835177387969850L

    @JvmStatic
    fun handleInstructions(
        baseFragment: BaseNavigationFragment,
        instructions: NavigationInstructions?,
    ) {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        decodeString(CharArray(4), 1 - (if (elapsedRealtimeNanos < 0) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).intern()
        // Null instructions or a null target id skip navigation; otherwise the target id is
        // navigated to with the instruction parameters, no options and no extras.
        instructions?.targetId?.let { actionId ->
            (baseFragment as Fragment).findNavController().navigate(actionId, instructions.parameters, null, null)
        }
    }

    /**
     * When the fragment is a JobFragment, the launched job is registered with it as pending.
     */
    @JvmStatic
    fun navigate(baseFragment: BaseNavigationFragment, flow: Flow<NavigationInstructions>) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        decodeString(CharArray(4), 1 - (if (elapsedRealtime < 0) -1 else if (elapsedRealtime == 0L) 0 else 1)).intern()
        "navigate(flow:$flow)"
        (baseFragment as LifecycleOwner).lifecycleScope.launch {
            // Collection stops when the lifecycle scope is cancelled; cancellable() checks for
            // cancellation before each emission.
            flow.cancellable().collect { instructions ->
                handleInstructions(baseFragment, instructions)
            }
        }.let { (baseFragment as? JobFragment)?.addPendingJob(it) }
    }

    @JvmStatic
    fun <T> toFlow(source: Flow<Result<T>>): Flow<T?> {
        // The returned flow is cold: each collector starts its own collection of source.
        return object : Flow<T?> {
            override suspend fun collect(collector: FlowCollector<T?>) {
                source.collect(UnwrappingCollector(collector))
            }
        }
    }

    // Decodes an encoded string constant.
    private fun decodeString(chars: CharArray, offset: Int): String {
        // The lock is held for the whole loop because index and position are shared fields that a
        // concurrent caller would overwrite.
        synchronized(StringCipher.lock) {
            // The first four characters of the partitioned array act as a repeating key and are
            // left out of the result.
            val decoded = CharPartitioner.partition(STRING_KEY, chars, offset)
            StringCipher.index = 4
            while (StringCipher.index < decoded.size) {
                StringCipher.position = StringCipher.index - 4
                // Each character from index 4 on is XORed with decoded[index % 4] and with
                // position times STRING_KEY, then truncated to a char; at index 6, position is 2,
                // so it mixes with decoded[2] and 2 * STRING_KEY.
                decoded[StringCipher.index] = (decoded[StringCipher.index].code.toLong()
                        xor decoded[StringCipher.index % 4].code.toLong()
                        xor StringCipher.position * STRING_KEY).toInt().toChar()
                StringCipher.index++
            }
            // Returns only the characters after the four key characters.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
