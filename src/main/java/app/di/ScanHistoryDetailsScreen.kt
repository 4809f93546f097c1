@file:JvmName("ScanHistoryDetailsScreenKt")

package app.di

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telteno.ms.swisscom.sa.R
import com.telteno.ucf.interfaces.antivirus.InfectedFile
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData
import org.koin.androidx.compose.koinViewModel

/**
 * The scan details screen: the scan's details (unless it lists all detections still on the
 * device), the summary of infections and other detections, each detection under its section (a tap
 * opens its details) and a button that removes them all through the screen's view model. Leaving
 * asks onBack first, which holds the screen while a removal runs.
 */
@JvmName("ScanHistoryDetailsScreen")
@Composable
fun ScanHistoryDetailsScreen(
    job: ScanHistoryData.ScanHistoryJob,
    showJobDetails: Boolean,
    onInfectionClick: (InfectedFile, String) -> Unit,
    corporate: Boolean = false,
    onBack: () -> Boolean
) {
    val viewModel = koinViewModel<ScanHistoryViewModel3>()
    val removing by viewModel.getRemovalRunning().observeAsState(false)
    BackGuard(onBack)
    val infections = job.infections.filter { !it.isPua }
    val otherDetections = job.infections.filter { it.isPua }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (showJobDetails) {
            ScanDetails.ScanDetailsContent(job, corporate, currentComposer, 0, 0)
        }
        // Incomplete only when the job's details are shown and it has not finished (the list of all detections counts as complete).
        val scanCompleted = !(showJobDetails && job.scanState != ScanState.FINISHED)
        if (job.hasPua || job.hasInfection) {
            ScanResultsSummary.ScanResultsSummary(scanCompleted, job.infectionCount, job.puaCount, currentComposer, 0)
        } else {
            ScanSummaryCards.SummaryCard(scanCompleted, currentComposer, 0)
        }
        if (infections.isNotEmpty()) {
            ScanDetailsSection.Section(stringResource(R.string.av_details_infections), "antivirus_scandetailsinfections", corporate, currentComposer, 0, 0)
            infections.forEach { InfectedFileView.InfectedFileView(it, false, onInfectionClick, currentComposer, 0, 0) }
        }
        if (otherDetections.isNotEmpty()) {
            ScanDetailsSection.Section(stringResource(R.string.av_details_other_detections), "antivirus_scandetailsotherdetections", corporate, currentComposer, 0, 0)
            otherDetections.forEach { InfectedFileView.InfectedFileView(it, false, onInfectionClick, currentComposer, 0, 0) }
        }
        if (job.infections.isNotEmpty()) {
            Button(
                onClick = { viewModel.removeAllInfections() },
                enabled = removing != true,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                ScanButtonContent.INSTANCE.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** Back presses ask onBack; only when it allows leaving does the press go on to the screen's host. */
@Composable
private fun BackGuard(onBack: () -> Boolean) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(dispatcher, lifecycleOwner) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (onBack()) {
                    isEnabled = false
                    dispatcher?.onBackPressed()
                }
            }
        }
        dispatcher?.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}
