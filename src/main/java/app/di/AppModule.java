package app.di;

import java.util.List;
import app.di.evt;
import app.di.hsn;
import app.di.hsw;
import app.di.htv;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.iur;
import app.di.iuu;
import app.di.iuv;
import app.di.iuw;
import app.di.iuz;
import app.di.iva;
import app.di.ivf;

/**
 * Module body taking one argument, the module being filled; super(1) must match that
 * single-argument invoke.
 */
final class AppModule extends hxp implements hvy {

    public static final AppModule INSTANCE = new AppModule();

    AppModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        evt $this$module = (evt) p1;
        hxn.INotificationSideChannel($this$module, "$this$module");
        // Every entry follows the same three steps: build the definition, register it, then wrap
        // it for binding options.
        iuw entry$iv = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanStarter.class), null, ScanStarterFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        // Registration must come before the hsn wrapper so the wrapper refers to an entry already
        // held by the module.
        $this$module.setServiceForeground((iuv) entry$iv);
        new hsn($this$module, entry$iv);
        // Each entry is keyed by class with a null qualifier, so a second unqualified definition
        // for the same class would collide with this one.
        iuw entry$iv2 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanHistoryViewModel.class), null, ScanHistoryViewModelFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv2);
        new hsn($this$module, entry$iv2);
        iuw entry$iv3 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(PermissionRequestHandler.class), null, PermissionRequestHandlerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv3);
        new hsn($this$module, entry$iv3);
        iuw entry$iv4 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanDateObserver.class), null, ScanDateObserverFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv4);
        new hsn($this$module, entry$iv4);
        iuw entry$iv5 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanHistoryJobFinder.class), null, ScanHistoryJobFinderFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv5);
        new hsn($this$module, entry$iv5);
        iuw entry$iv6 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanHistoryLoader.class), null, ScanHistoryLoaderFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv6);
        new hsn($this$module, entry$iv6);
        iuw entry$iv7 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanCountReader.class), null, ScanCountReaderFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv7);
        new hsn($this$module, entry$iv7);
        iuw entry$iv8 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanResultMapper.class), null, ScanResultMapperFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv8);
        new hsn($this$module, entry$iv8);
        iuw entry$iv9 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(BuildConfigChecker.class), null, BuildConfigCheckerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv9);
        new hsn($this$module, entry$iv9);
        iuw entry$iv10 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanStateUpdater.class), null, ScanStateUpdaterFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv10);
        new hsn($this$module, entry$iv10);
        iuw entry$iv11 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ProtectionStatusSource.class), null, ProtectionStatusSourceFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv11);
        new hsn($this$module, entry$iv11);
        // All entries up to here use iuu.Factory, which creates a new instance on every request.
        iuw entry$iv12 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(CosmosSettingsHandler.class), null, CosmosSettingsHandlerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv12);
        new hsn($this$module, entry$iv12);
        // ScanPresenter is the only Singleton here, so every consumer shares one instance; it is
        // built with iuz rather than iuw.
        iuz entry$iv13 = new iuz(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanPresenter.class), null, ScanPresenterFactory.INSTANCE, iuu.Singleton, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv13);
        // Singletons are queued for eager creation when the module is created at start
        if ($this$module.stopServiceToken) {
            // Checked for null before adding so a null never reaches the eager-creation list.
            hxn.INotificationSideChannel(entry$iv13, "instanceFactory");
            $this$module.IActivityManager.add(entry$iv13);
        }
        new hsn($this$module, entry$iv13);
        // AntivirusSwitchPresenter and ScanController2 both need AntiVirusEngine, which has no
        // entry in this module and must be bound in another one.
        iuw entry$iv14 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(AntivirusSwitchPresenter.class), null, AntivirusSwitchPresenterFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv14);
        new hsn($this$module, entry$iv14);
        iuw entry$iv15 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanController2.class), null, ScanController2Factory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv15);
        new hsn($this$module, entry$iv15);
        iuw entry$iv16 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(InfectedFilesPresenter.class), null, InfectedFilesPresenterFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv16);
        new hsn($this$module, entry$iv16);
        iuw entry$iv17 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanStateBridge.class), null, ScanStateBridgeFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv17);
        new hsn($this$module, entry$iv17);
        iuw entry$iv18 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanSettingsPresenter.class), null, ScanSettingsPresenterFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv18);
        new hsn($this$module, entry$iv18);
        iuw entry$iv19 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ActionParametersForwarder.class), null, ActionParametersForwarderFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv19);
        new hsn($this$module, entry$iv19);
        iuw entry$iv20 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(AntiVirusAction.class), null, AntiVirusActionFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv20);
        new hsn($this$module, entry$iv20);
        iuw entry$iv21 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanResultObserver.class), null, ScanResultObserverFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv21);
        new hsn($this$module, entry$iv21);
        iuw entry$iv22 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ProtectionToggleObserver.class), null, ProtectionToggleObserverFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv22);
        new hsn($this$module, entry$iv22);
        iuw entry$iv23 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(AntiVirusEnabledHandler.class), null, AntiVirusEnabledHandlerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv23);
        new hsn($this$module, entry$iv23);
        iuw entry$iv24 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(CosmosScanner.class), null, CosmosScannerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv24);
        new hsn($this$module, entry$iv24);
        iuw entry$iv25 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(AntiVirusCardBinder.class), null, AntiVirusCardBinderFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv25);
        new hsn($this$module, entry$iv25);
        iuw entry$iv26 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(OsVersionChecker.class), null, OsVersionCheckerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv26);
        new hsn($this$module, entry$iv26);
        iuw entry$iv27 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(ScanHistoryObserver.class), null, ScanHistoryObserverFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv27);
        new hsn($this$module, entry$iv27);
        iuw entry$iv28 = new iuw(new iur((iva) ivf.cancel(), hxv.IActivityManager(AvSettingController.class), null, AvSettingControllerFactory.INSTANCE, iuu.Factory, (List) htv.setServiceForeground));
        $this$module.setServiceForeground((iuv) entry$iv28);
        new hsn($this$module, entry$iv28);
        // The module body returns nothing useful; this shared value stands for the empty result.
        return hsw.INotificationSideChannel;
    }
}
