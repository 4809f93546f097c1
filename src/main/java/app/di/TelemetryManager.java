/*
 * A process-wide singleton that collects finished scans into a telemetry report while the setting
 * ULSETT_a5 is on, and hands that report out for sending. beginReport closes the current report,
 * starts a new one with the same uuid and sets reporting. endReport must follow to clear
 * reporting, and it merges in a freshly created report when sending failed. onScanComplete adds
 * scans in between but saves only when no send is in progress. The report, enabled and reporting
 * are read and changed under the instance lock, which onSettingChanged also takes.
 */
package app.di;

import android.content.Context;

import java.util.Date;

public class TelemetryManager implements SettingsManager2.SettingListener {
    private static TelemetryManager instance;
    public boolean enabled;
    public boolean reporting = false;
    public Telemetry.TelemetryReport report;

    private TelemetryManager(Context context) {
        SettingsManager2 settings = SettingsManager2.getInstance();
        // The listener is registered before the setting is read, so a change arriving during
        // construction still reaches onSettingChanged.
        settings.addListener("ULSETT_a5", this);
        this.enabled = settings.getBoolean("ULSETT_a5");
        context.deleteFile("ultralight_telemetry.dat");
        if (this.enabled) {
            this.report = Telemetry.TelemetryReport.create();
        }
    }

    public static TelemetryManager getInstance(Context context) {
        TelemetryManager telemetryManager;
        // Locking on the class ensures concurrent first calls construct only one instance.
        synchronized (TelemetryManager.class) {
            if (instance == null) {
                instance = new TelemetryManager(context);
            }
            telemetryManager = instance;
        }
        return telemetryManager;
    }

    public final Telemetry.TelemetryReport beginReport() {
        Telemetry.TelemetryReport telemetryReport;
        synchronized (this) {
            // While a report is out for sending this returns null, so endReport must be called
            // before another report can begin.
            if (this.reporting) {
                return null;
            }
            Telemetry.TelemetryReport finished = null;
            // When telemetry is disabled this returns null without setting reporting, so no
            // matching endReport is needed.
            if (this.enabled) {
                this.reporting = true;
                finished = this.report;
                Date date = new Date();
                // The same Date ends the handed-out report and starts its successor, leaving no
                // gap between them.
                finished.endTime = date;
                this.report = new Telemetry.TelemetryReport(finished.uuid, date);
            }
            telemetryReport = finished;
        }
        return telemetryReport;
    }

    public final void onScanComplete(ScanState2 scanState) {
        synchronized (this) {
            if (this.enabled) {
                this.report.addScan(scanState);
                if (!this.reporting) {
                    // Saving is skipped while a send is in progress; endReport saves once the send
                    // finishes.
                    this.report.save();
                }
            }
        }
    }

    public final void endReport(boolean sent) {
        synchronized (this) {
            if (this.reporting) {
                this.reporting = false;
                // If telemetry was switched off during the send, report is null, and this check
                // keeps it from being used.
                if (this.enabled) {
                    if (!sent) {
                        this.report.merge(Telemetry.TelemetryReport.create());
                    }
                    this.report.save();
                }
            }
        }
    }

    @Override
    public final void onSettingChanged(String key, Object value) {
        if ("ULSETT_a5".equals(key)) {
            // The value must be a Boolean here; anything else throws ClassCastException before the
            // lock is taken.
            boolean booleanValue = ((Boolean) value).booleanValue();
            synchronized (this) {
                if (!booleanValue) {
                    // Disabling drops the collected report and clears the ULSETT_z28 setting to an
                    // empty string.
                    this.report = null;
                    SettingsManager2.getInstance().putString("ULSETT_z28", "");
                } else {
                    this.report = Telemetry.TelemetryReport.create();
                }
                this.enabled = booleanValue;
            }
        }
    }
}
