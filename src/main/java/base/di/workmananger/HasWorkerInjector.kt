package base.di.workmananger

import androidx.work.Worker
import dagger.android.AndroidInjector

/**
 * Implemented by the Application that holds the injector for the app's workers.
 */
interface HasWorkerInjector {
    fun workerInjector(): AndroidInjector<Worker>
}
