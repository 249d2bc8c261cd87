package base.di.workmananger

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * WorkManager's worker factory: creates the worker class WorkManager names and hands a [Worker]
 * to the application's worker injector before it runs.
 */
class AppWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val worker = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, workerParameters)
        val injector = appContext.applicationContext as? HasWorkerInjector
        if (worker is Worker && injector != null) {
            injector.workerInjector().inject(worker)
        }
        return worker
    }
}
