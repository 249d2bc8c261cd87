/*
 * Builds ViewModels from injected providers by using the exact class key, or else the first key
 * assignable to the requested class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.CrashLogger
import javax.inject.Provider

class ViewModelFactory(
        private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For example, asking for a base class when the map has only a subclass key returns that
        // subclass's provider; with several matches, map iteration order decides.
        val provider = viewModels[modelClass] ?: viewModels.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value

        if (provider != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                return provider.get() as T
            } catch (e: Exception) {
                CrashLogger.recordError(javaClass.name, "Exception in create ", e)
                throw java.lang.RuntimeException(e)
            }

        }

        // This is reached only when no provider matched, so it always throws
        // IllegalArgumentException.
        @Suppress("UNCHECKED_CAST")
        return provider?.get() as T? ?: throw IllegalArgumentException("unknown model class $modelClass")
    }
}
