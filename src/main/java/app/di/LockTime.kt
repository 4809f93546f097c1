package app.di

/**
 * The vault's lock times (vault settings): how long after leaving the vault it locks. amount is
 * what the settings show (minutes, hours or weeks), seconds what the vault keeps.
 */
enum class LockTime(val amount: Int, val seconds: Int) {
    Immediately(0, 5),
    Minutes5(5, 5 * 60),
    Minutes15(15, 15 * 60),
    Minutes30(30, 30 * 60),
    Hours1(1, 60 * 60),
    Hours10(10, 10 * 60 * 60),
    Week(1, 7 * 24 * 60 * 60);

    companion object {
        /** The lock time of the seconds the vault keeps; the nearest longer one for others. */
        @JvmStatic
        fun of(seconds: Int): LockTime = values().firstOrNull { it.seconds >= seconds } ?: Week
    }
}
