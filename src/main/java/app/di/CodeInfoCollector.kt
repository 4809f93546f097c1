/*
 * Shows each countdown value as the presenter's info text, formatted by formatTime.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

class CodeInfoCollector(private val presenter: SyncCodePresenter) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        presenter.codeInfoText.value = presenter.formatTime(value)
    }
}
