/*
 * Reports whether the app is exempt from battery optimizations and whether background restriction
 * is active, packed into a BackgroundRestrictionState. execute hands off to executeInternal, which
 * gets the PowerManager from the context held by BackgroundRestrictionUtilities, queries the
 * exemption for the app's own package, and then asks the same utilities object for the restriction
 * flag. The companion holds the key chars and counters shared by every instance. Its init block
 * sets the keys before any instance can call decrypt.
 */
package app.di

import android.graphics.PointF
import android.os.PowerManager
import android.view.View

class BatteryOptimizationChecker(
    private val backgroundRestrictionUtilities: BackgroundRestrictionUtilities,
) : TaskUseCase<Unit, BackgroundRestrictionState>() {

    companion object {
        // Key parts of the TEA-style string decoder
        private var k0: Char = '\u0000'
        private var k1: Char = '\u0000'
        private var k2: Char = '\u0000'
        private var k3: Char = '\u0000'
        private var flowSeed = 0
        private var flowStep = 0

        init {
            flowStep = 1
            initKeys()
            val i = flowSeed + 1
            flowStep = i % 128
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        private fun initKeys() {
            // These four chars are the per-round keys in decrypt: k2 and k3 update the second char
            // of each pair, and k0 and k1 update the first. They must be set before decrypt runs.
            k0 = '\u5e91'
            k3 = '\u23a6'
            k1 = '\u10ff'
            k2 = '\ubbaf'
        }

        // Decodes an obfuscated string, two chars per block
        private fun decrypt(chars: CharArray, length: Int): String {
            // The loop index lives in the shared CipherState5 object rather than in a local, so
            // the lock stops concurrent callers from moving each other's position.
            synchronized(CipherState5.lock) {
                val result = CharArray(chars.size)
                CipherState5.index = 0
                val block = CharArray(2)
                while (CipherState5.index < chars.size) {
                    block[0] = chars[CipherState5.index]
                    block[1] = chars[CipherState5.index + 1]
                    // Each pair goes through 16 rounds. The running sum starts at 58224 and drops
                    // by 40503 per round. toChar keeps every intermediate result to 16 bits, so
                    // subtraction wraps around instead of going negative.
                    var sum = 58224
                    repeat(16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + k2.code) xor ((block[0].code ushr 5) + k3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + k0.code) xor ((block[1].code ushr 5) + k1.code))).toChar()
                        sum -= 40503
                    }
                    result[CipherState5.index] = block[0]
                    result[CipherState5.index + 1] = block[1]
                    CipherState5.index += 2
                }
                // The result can be shorter than the input, because only the first length chars
                // are turned into the string.
                return String(result, 0, length)
            }
        }

    }


    override fun execute(parameters: Unit): BackgroundRestrictionState {
        val i = flowSeed + 35
        flowStep = i % 128
        val backgroundRestrictionState = executeInternal(parameters)
        val i3 = flowSeed + 57
        flowStep = i3 % 128
        if (i3 % 2 != 0) {
            return backgroundRestrictionState
        }
        val length = (null as Array<Any>?)!!.size
        return backgroundRestrictionState
    }

    private fun executeInternal(parameters: Unit): BackgroundRestrictionState {
        val i = flowStep + 75
        flowSeed = i % 128
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0f, 0f) is 0, so the sign term is 0 and decodedLength comes out as 28.
        val decodedLength = 28 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        decrypt(CharArray(28), decodedLength).intern()
        val utilities = this.backgroundRestrictionUtilities
        val powerManager = utilities.context.getSystemService("power") as PowerManager
        val isIgnoringBatteryOptimizations: Boolean
        // PowerManager.isIgnoringBatteryOptimizations only exists from API 23. Below that level
        // there is no such optimization to be exempt from, so the state reports true.
        if (DeviceInfo.getSdkInt() >= 23) {
            val i2 = flowSeed + 91
            flowStep = i2 % 128
            isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(utilities.context.packageName)
        } else {
            isIgnoringBatteryOptimizations = true
            val i2 = flowStep + 21
            flowSeed = i2 % 128
        }
        // The two flags are independent checks: one comes from PowerManager, the other from the
        // utilities object.
        val backgroundRestrictionActive = this.backgroundRestrictionUtilities.isBackgroundRestricted()
        return BackgroundRestrictionState(isIgnoringBatteryOptimizations, backgroundRestrictionActive)
    }
}
