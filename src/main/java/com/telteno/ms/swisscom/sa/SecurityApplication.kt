package com.telteno.ms.swisscom.sa

import android.app.Application
import app.di.AntiVirusEngine
import app.di.AppInitHandler
import app.di.AppInitUseCase
import app.di.AppInitializer
import app.di.AppModules3
import app.di.ForegroundFeatures
import app.di.InAppPushHandler
import app.di.InitUseCaseParams
import app.di.ModuleRegistry
import app.di.NotificationController
import app.di.PreInitUseCaseParams
import app.di.PrivacyNotifier
import app.di.ProductFeatures
import app.di.PsbStatusReporter
import app.di.Result
import app.di.TransportContextSaver
import app.di.VpnApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The program's start: starts Koin with the module lists the app builds, creates the VPN
 * application wrapper that the code reads through VpnApplication.instance, and runs the app's init:
 * the pre-init (AppInitializer: log set-up, tamper check, settings check), then the init
 * (AppInitUseCase: reset or upgrade), whose completion lets AppInitHandler advance the launch flow
 * to its first screen.
 */
class SecurityApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SecurityApplication)
            modules(AppModules3.getModules() + AppModules3.getSingleModules() + ModuleRegistry.modules())
        }
        VpnApplication(this)
        initialize()
    }

    private fun initialize() {
        val koin = GlobalContext.get()
        val features = koin.get<ProductFeatures>()
        @Suppress("DEPRECATION")
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        val params = PreInitUseCaseParams(
            javaClass.simpleName, if (features.isDebugBuild) "debug" else "release", features.appVersion ?: "",
            features.brandName ?: "", "", "", versionCode,
            (getExternalFilesDir(null) ?: filesDir).absolutePath, filesDir.absolutePath
        )
        val preInit = (koin.get<AppInitializer>().executeSync(params) as? Result.Success<*>)?.data as? app.di.PreInitResult
        if (preInit == null || !preInit.proceed) {
            return
        }
        // Started with the app: the pushes FcmService hands its receiver (the push client) reach InAppPushHandler, and
        // the status reporter and the subscription-expiry notifications (NotificationController) wait for the init's
        // completion, through their result LiveData (observed, as below).
        koin.get<InAppPushHandler>().execute(Unit)
        koin.get<PsbStatusReporter>().also { it.result.observeForever { } }.execute(Unit)
        koin.get<NotificationController>().also { it.result.observeForever { } }.execute(Unit)
        // The reminder that a child's VPN protection has been off for hours (PrivacyNotifier) follows its settings.
        koin.get<PrivacyNotifier>().execute(Unit)
        // The latest EULA version (the EULA version file) is learnt at each start (TransportContextSaver, the
        // refreshLatestEulaVersionUseCase that the receiver coordinator is handed): an accepted EULA older than it opens
        // the EULA update in the launch flow.
        koin.get<TransportContextSaver>().execute(Unit)
        // Real-time protection runs from the start: the antivirus engine, which the receiver coordinator is handed too
        // (BootReceiverFactory), connects the scan service and hands it its settings (scans upon installation, memory cards).
        koin.get<AntiVirusEngine>().refresh()
        // The features that run a foreground service (VPN, antivirus, app control, content blocking, finder) pick the
        // foreground notification's type through ForegroundFeatures, which hears them through its result LiveData.
        koin.get<ForegroundFeatures>().also { it.result.observeForever { } }.execute(Unit)
        // The use cases deliver through their result LiveData, which runs its sources only while observed.
        val launch = koin.get<AppInitHandler>()
        launch.result.observeForever { }
        launch.execute(Unit)
        val init = koin.get<AppInitUseCase>()
        init.result.observeForever { }
        init.execute(InitUseCaseParams(preInit.shouldReset))
    }
}
