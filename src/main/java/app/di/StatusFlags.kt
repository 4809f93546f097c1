package app.di

/** The status flag PasswordField's log column shows first ('f' when set); nothing sets it. */
object StatusFlags {
    @JvmField
    var enabled: Boolean = false
}
