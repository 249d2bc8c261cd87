/*
 * Declares the singleton Dagger graph that joins the Android injection modules with the database
 * and network modules, and injects the application object.
 */
package app.di

import android.app.Application
import com.app.ShopApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        DatabaseModule::class,
        AppModule::class]
)
interface AppComponent : AndroidInjector<ShopApplication> {

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed Application injectable, and DatabaseModule depends on it to build the
         * Room database.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    override fun inject(app: ShopApplication)
}
