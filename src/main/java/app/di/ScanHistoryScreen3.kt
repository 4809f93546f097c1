/*
 * Shows the result of one antivirus scan job as a scrolling list and also acts as a
 * ClassLoaderPatcher. Both patcher methods hand their arguments to SecondaryDexInstaller or
 * PathElementsPatcher, together with newly built helper objects. The companion's
 * ScanHistoryContent adds list items in a fixed order: a summary, the infections, the PUAs,
 * optional scan settings, and a remove-all button. One remembered SnackbarHostState and a
 * composition-scoped coroutine scope tie that button to the snackbar drawn over the list.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telteno.ucf.interfaces.antivirus.InfectedFile
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData
import kotlinx.coroutines.launch
import java.io.File

class ScanHistoryScreen3 : ClassLoaderPatcher {

    /**
     * Passes both arguments and a new AntivirusDetectionsCard to SecondaryDexInstaller.install,
     * and returns whatever that call returns.
     */
    override fun patchClassLoader(classLoader: ClassLoader?, splitNames: Set<File>?) =
        SecondaryDexInstaller.install(classLoader, splitNames, AntivirusDetectionsCard())

    /**
     * Passes all four arguments on unchanged, together with a new InfectionDetailsScreen, the
     * literal "path" and a new ScanButtonComposer.
     */
    override fun patchPath(classLoader: ClassLoader?, splitName: File?, libSearchPath: File?, addToEnd: Boolean) =
        PathElementsPatcher.patch(classLoader,
            splitName,
            libSearchPath,
            addToEnd,
            InfectionDetailsScreen(),
            "path",
            ScanButtonComposer())

    companion object {
        // The click callbacks are passed down to the list rows and the button and are never called
        // here directly. onRemoveAllDetectionsClick returns false when removal is refused.
        @Composable
        internal fun ScanHistoryContent(
            scanHistoryJob: ScanHistoryData.ScanHistoryJob,
            showExtraInfo: Boolean = true,
            onInfectedFileClick: ((InfectedFile, String) -> Unit),
            titleTextBold: Boolean = false,
            onRemoveAllDetectionsClick: (() -> Boolean)
        ) {
            // remember keeps one SnackbarHostState across recompositions, so the host below and
            // the launch in the button handler use the same state.
            val store = remember {
                SnackbarHostState()
            }
            // showSnackbar suspends, so it needs this scope; the scope is cancelled when the
            // composable leaves the composition.
            val coroutineScope = rememberCoroutineScope()
            // The Box lets the SnackbarHost sit on top of the full-size list.
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(modifier = Modifier.fillMaxSize().background(colorResource(id = 2131099689))) {
                    item {
                        // This is true unless extra info is shown and the job is not FINISHED. For
                        // example, showExtraInfo=false gives true for any state, and
                        // showExtraInfo=true with an unfinished state gives false.
                        val scanCompleted = !(showExtraInfo && scanHistoryJob.scanState != ScanState.FINISHED)
                        // If there is any infection or PUA, the counts summary is shown; otherwise
                        // ScanSummaryCards is shown.
                        if (scanHistoryJob.hasPua || scanHistoryJob.hasInfection) {
                            ScanResultsSummary(scanCompleted,
                                scanHistoryJob.infectionCount,
                                scanHistoryJob.puaCount)
                        } else {
                            ScanSummaryCards(scanCompleted)
                        }
                    }
                    // Adding the infections
                    if (scanHistoryJob.hasInfection) {
                        item {
                            // Puts infectionCount into the localized template, using the default
                            // locale.
                            val header = String.format(stringResource(id = R.string.infections),
                                scanHistoryJob.infectionCount)
                            ScanDetailsSection(header, "antivirus_scandetailsinfectionslabel", titleTextBold)
                        }
                        // infections holds both kinds of finding, so isPua is used to split them;
                        // here only non-PUA entries are kept.
                        val infectedFiles = scanHistoryJob.infections.filter {
                            !it.isPua
                        }
                        // The item lambdas below capture this variable. The first lambda that runs
                        // clears it, and every later one draws a Divider before its row.
                        var isFirst = true // boolean container used to add dividers between infections
                        items(items = infectedFiles) { item ->
                            if (isFirst) {
                                isFirst = false
                            } else {
                                Divider()
                            }
                            InfectedFileView(infectedFile = item, titleTextBold, onInfectedFileClick)
                        }
                    }
                    // Adding the PUAs
                    if (scanHistoryJob.hasPua) {
                        item() {
                            val header = String.format(stringResource(id = R.string.detections),
                                scanHistoryJob.puaCount)
                            ScanDetailsSection(header, "antivirus_scandetailsdetectionslabel", titleTextBold)
                        }
                        // This is the opposite filter to the one above, so each finding is listed
                        // in exactly one section.
                        val puas = scanHistoryJob.infections.filter { it.isPua }
                        // This flag is separate from the infection one, so the PUA list starts
                        // without a divider.
                        var isFirst = true // boolean container used to add dividers between PUAs
                        items(items = puas) { pua ->
                            if (isFirst) {
                                isFirst = false
                            } else {
                                Divider()
                            }
                            InfectedFileView(infectedFile = pua, titleTextBold, onInfectedFileClick)
                        }
                    }

                    if (showExtraInfo) {
                        item() {
                            ScanDetailsSection(stringResource(id = R.string.antivirus_scan_settings),
                                "antivirus_scandetailslabel",
                                titleTextBold)
                            // The settings details share one list item with their header, so they
                            // scroll as a single block.
                            ScanDetails(job = scanHistoryJob, titleTextBold)
                        }
                    }
                    // The remove-all button is added only while the job reports existing
                    // infections.
                    if (scanHistoryJob.hasExistingInfections) {
                        item() {
                            // The text is read here in composable scope because the click lambda
                            // below is not composable and cannot call stringResource.
                            val message = stringResource(id = R.string.threats_were_detected_error)
                            Box(modifier = Modifier.fillMaxWidth().padding(
                                top = dimensionResource(id = 2131165297),
                                bottom = dimensionResource(id = 2131165297),
                                start = dimensionResource(id = 2131165298),
                                end = dimensionResource(id = 2131165298)),
                                contentAlignment = Alignment.Center) {
                                // This adapts the Boolean callback to the Unit callback the button
                                // expects.
                                RemoveAllContent(onRemoveAllDetectionsClick = {
                                    // Shows the error in the snackbar when removal is refused
                                    if (!onRemoveAllDetectionsClick()) {
                                        coroutineScope.launch {
                                            store.showSnackbar(message, duration = SnackbarDuration.Short)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
                // It is declared after the list, so it is drawn above it, at the bottom centre.
                SnackbarHost(hostState = store, modifier = Modifier.align(Alignment.BottomCenter))
            }
        }

        // Draws a full-width button at least 48dp tall that calls the given callback when clicked.
        @Composable
        private fun RemoveAllContent(
            onRemoveAllDetectionsClick: () -> Unit
        ) {
            // The lambda is rebuilt only when the callback instance changes.
            val removeAllInfections = remember(onRemoveAllDetectionsClick) {
                {
                    onRemoveAllDetectionsClick.invoke()
                }
            }
            Button(onClick = removeAllInfections,
                modifier = Modifier.heightIn(min = 48.dp).fillMaxWidth(),
                colors = ButtonDefaults.textButtonColors(backgroundColor = MaterialTheme.colors.surface,
                    contentColor = colorResource(id = 2131099962))) {
                RemoveAllButtonLabel()
            }

        }
    }
}
