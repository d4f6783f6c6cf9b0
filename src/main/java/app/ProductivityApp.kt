package app

import android.app.Application
import android.content.Context
import app.tasks.DispatchTask
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class ProductivityApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // A process starts once; a test run creates an Application per test, so an earlier graph is closed first.
        GlobalContext.getOrNull()?.let {
            // The old scope is cancelled before stopping, or its work would keep running.
            it.getOrNull<ApplicationScope>()?.value?.cancel()
            stopKoin()
        }
        // The Context single is the Application itself, so it lives as long as the process.
        val androidModule = module { single<Context> { this@ProductivityApp } }
        val scopeModule = module { single { ApplicationScope() } }
        startKoin { DispatchTask(6, androidModule, scopeModule)(this) }
    }
}
