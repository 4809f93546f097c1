/*
 * Backs the user task store with UserTaskSettings. Reads go through one UserTaskFlowAdapter built
 * over the settings flow. Each write first runs decrypt and then delegates to settings. The
 * companion holds the shared keys that decrypt mixes into every output char.
 */
package app.di

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask
import com.telteno.ucf.services.usertaskservice.UserTaskSettings
import kotlinx.coroutines.flow.Flow

class UserTaskRepository(private val settings: UserTaskSettings) : UserTaskStore {
    /**
     * Built once per repository, so every observeTasks caller gets the same flow, and each
     * collection subscribes to settings.userTasksFlow anew.
     */
    private val tasks: Flow<List<UserTask>> = UserTaskFlowAdapter(settings.userTasksFlow)
    override fun observeTasks(): Flow<List<UserTask>> {
        return tasks
    }

    override fun create(task: UserTask) {
        decrypt(
            KeyEvent.keyCodeFromString(""), CharArray(4), CharArray(4),
            ExpandableListView.getPackedPositionGroup(0L).toChar(), CharArray(0)
        ).intern()
        settings.create(task)
    }


    override fun delete(task: UserTask) {
        decrypt(
            Color.green(0), CharArray(4), CharArray(4),
            Color.blue(0).toChar(), CharArray(0)
        ).intern()
        settings.deleteTask(task.id)
    }


    override fun hideFor(task: UserTask, hiddenForSeconds: Long) {
        decrypt(
            ViewConfiguration.getFadingEdgeLength() shr 16, CharArray(4), CharArray(4),
            (MotionEvent.axisFromString("") + 1).toChar(), CharArray(0)
        ).intern()
        // Turns seconds into an absolute epoch-millis deadline, e.g. 60 seconds gives now + 60000,
        // which the hiddenUntil < now filter in UserTaskFlowAdapter compares against.
        val until = System.currentTimeMillis() + hiddenForSeconds * 1000
        settings.updateHiddenUntil(task.id, until)
    }

    override fun refresh() {
        decrypt(
            View.MeasureSpec.getMode(0), CharArray(4), CharArray(4),
            (TextUtils.indexOf("", 'q', 0, 0) + 1).toChar(), CharArray(0)
        ).intern()
        settings.reset()
    }

    companion object {
        private var keyChar = '\u0000'
        private var keyLong: Long = 0x0
        private var keyInt = 0x00

        /**
         * Sets the keys when the companion initializes, before decrypt can read them.
         */
        init {
            this.resetKeys();
        }

        /**
         * Decodes an obfuscated string.
         */
        private fun decrypt(offset: Int, seed: CharArray, mix: CharArray, key: Char, encoded: CharArray): String {
            val result: String
            // CipherState3.index and tempChar are shared fields written throughout the loop, so
            // the whole decode holds CipherState3.lock to stop concurrent calls from interleaving
            // them.
            synchronized(CipherState3.lock) {
                // The copies leave the caller's seed and mix arrays unchanged, and both need at
                // least four chars because indexes run mod 4.
                val seedCopy: CharArray = seed.copyOf()
                val mixCopy: CharArray = mix.copyOf()
                seedCopy[0] = (key.code xor seedCopy[0].code).toChar()
                mixCopy[2] = (mixCopy[2].code + offset).toChar()
                val decoded = CharArray(encoded.size)
                CipherState3.index = 0x0
                while (CipherState3.index < encoded.size) {
                    // Each step reads seed at index mod 4 and mix two slots ahead, then rewrites
                    // the slot three ahead; e.g. index 0 reads seed[0] and mix[2] and rewrites
                    // slot 3.
                    val mixIndex: Int = (CipherState3.index + 2) % 0x4
                    val stateIndex: Int = (CipherState3.index + 3) % 0x4
                    CipherState3.tempChar = ((seedCopy[CipherState3.index % 0x4].code * 0x7FCE + mixCopy[mixIndex].code) % 0xFFFF).toChar()
                    // The mix slot takes the quotient by 0xFFFF of the slot's old seed times
                    // 0x7FCE plus mix, before that seed slot becomes tempChar.
                    mixCopy[stateIndex] = ((seedCopy[stateIndex].code * 0x7FCE + mixCopy[mixIndex].code) / 0xFFFF).toChar()
                    seedCopy[stateIndex] = CipherState3.tempChar
                    // XORs the fresh state char with the encoded char and all three companion
                    // keys. With keyLong and keyInt at zero, only keyChar changes the result.
                    decoded[CipherState3.index] = ((seedCopy[stateIndex].code xor encoded[CipherState3.index].code xor keyLong.toInt() xor keyInt xor keyChar.code).toChar())
                    CipherState3.index++
                }
                result = String(decoded)
            }
            return result
        }

        /**
         * Sets the keys used by [decrypt].
         */
        private fun resetKeys() {
            keyChar = '\uFC08'
            keyLong = 0x00
            keyInt = 0x00
        }
    }
}
