package app.di

/**
 * The VPN tunnel as PasswordField's status column reads it (its mode: 1 or 2 when up). Written
 * from that call; no tunnel stands in the tree, so there is no instance.
 */
class Tunnel private constructor() {
    fun mode(): Int = 0

    companion object {
        @JvmStatic
        fun getInstance(): Tunnel? = null
    }
}
