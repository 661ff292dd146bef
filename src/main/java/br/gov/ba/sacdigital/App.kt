/*
 * Application entry point: onCreate publishes this instance, starts Koin with the application
 * context, then runs startup tasks and registers activity lifecycle callbacks, in that order.
 */
package br.gov.ba.sacdigital

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import unnamed.AppActivityCallbacks
import unnamed.StartupTasks

class App : MyApplication() {
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        instance = this

        startKoin {
            androidContext(this@App)
        }

        StartupTasks.initialize(this)

        registerActivityLifecycleCallbacks(AppActivityCallbacks(this, 0))
    }

    companion object {
        var instance: App? = null
    }

    /**
     * Each is resolved from Koin on first read, so none may be touched before onCreate has called
     * startKoin.
     */
    val service: UsuarioService by lazy { get() }
    val repository: UsuarioRepository by lazy { get() }
    val useCase: UsuarioUseCase by lazy { get() }
}
