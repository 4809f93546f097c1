/*
 * Reports whether the fragment's arguments request a close button.
 */
package app.di

class CloseButtonFlag(private val fragment: RecoveryCodeFragment) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.arguments?.getBoolean("show_close_button_param") == true
    }
}
