/*
 * Runs on the worker to record new consent settings for the package key in info.cancel. The
 * settings are parsed from info.MediaDescriptionCompat, compared with the stored ones, and saved.
 * The comparison then decides whether helper.reprocess runs for the same info.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.measurement.internal.zzp;

final class ConsentUpdateTask implements Runnable {

    final MeasurementService service;

    final zzp params;

    @Override
    public final void run() {
        MeasurementService.getHelper(service).ensureInitialized();
        final MeasurementHelper helper = MeasurementService.getHelper(service);
        final zzp info = params;
        helper.getWorker().ensureOnWorker();
        helper.checkStarted();
        Preconditions.checkNotEmpty(info.cancel);
        final ConsentSettings consent = ConsentSettings.parse(info.MediaDescriptionCompat);
        // Fetched before saveConsent below, so the comparison sees the settings held before this
        // task wrote its own.
        final ConsentSettings storedConsent = helper.getConsent(info.cancel);
        helper.getLogger().verbose().write("Setting consent, package, consent",
                info.cancel, consent);
        helper.saveConsent(info.cancel, consent);
        if (consent.requiresUpdate(storedConsent)) {
            helper.reprocess(info);
        }
    }

    ConsentUpdateTask(final MeasurementService service, final zzp params) {
        this.service = service;
        this.params = params;
    }
}
