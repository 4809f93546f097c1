package com.telteno.ms.swisscom.sa

import android.app.Application
import app.di.AppModules3
import app.di.ModuleRegistry
import app.di.VpnApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The program's start: starts Koin with the module lists the app builds and creates the VPN
 * application wrapper that the code reads through VpnApplication.instance.
 */
class SecurityApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SecurityApplication)
            modules(AppModules3.getModules() + AppModules3.getSingleModules() + ModuleRegistry.modules())
        }
        VpnApplication(this)
    }
}
