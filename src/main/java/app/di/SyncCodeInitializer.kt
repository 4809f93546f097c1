/*
 * Clears the shown code and countdown, drops the job, and requests a new code only while visible.
 */
package app.di

class SyncCodeInitializer(private val presenter: SyncCodePresenter) {
    fun run() {
        presenter.codeInfoText.value = null
        presenter.codeText.value = null

        presenter.setJob(null)
        if (presenter.isVisibleFlag()) {
            presenter.startGenerating()
        }
    }
}
