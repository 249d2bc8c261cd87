/*
 * Sets the app up at process start in two stages. attachBaseContext runs first: it installs
 * MultiDex and SplitCompat, then forces a font scale of 1.0 and the US locale on the base
 * context's resources. onCreate then has appComponent inject the two dispatching injectors and
 * starts WorkManager, EmojiCompat, AppInfo, ImageUtil, SessionManager and Branch in turn. Most of
 * these steps sit in their own try/catch, so a failure in one does not stop the later ones.
 * androidInjector() and workerInjector() return the injected fields, so they work only after
 * onCreate has run inject.
 */
package com.app

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.LifecycleObserver
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.Worker
import app.di.AppComponent
import app.di.AppComponentImpl
import app.util.AppInfo
import app.util.SessionManager
import app.util.ImageUtil
import base.di.workmananger.AppWorkerFactory
import base.di.workmananger.HasWorkerInjector
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitcompat.SplitCompatApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject

class ShopApplication : SplitCompatApplication(), HasWorkerInjector, HasAndroidInjector, LifecycleObserver {


    /**
     * App Component Builder.
     */
    private val appComponent: AppComponent = AppComponentImpl.builder()
        .application(this)
        .build()

    /**
     * Set by appComponent.inject in onCreate, and read through androidInjector() when Android
     * components ask to be injected.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Also set by inject in onCreate; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerInjector: DispatchingAndroidInjector<Worker>

    /**
     * [WorkManager] initialization method.
     */

    private fun initWorkManager() {
        // Workers are built through AppWorkerFactory instead of WorkManager's default
        // reflection-based factory.
        val configuration = Configuration.Builder()
            .setWorkerFactory(AppWorkerFactory())
            .build()

        // WorkManager allows only one initialize call per process and throws if it has already
        // been set up; the caller in onCreate catches that.
        WorkManager.initialize(this, configuration)
    }

    override fun workerInjector(): AndroidInjector<Worker> = workerInjector

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // MultiDex Initialisation
        MultiDex.install(base)


        SplitCompat.install(this)

        base?.resources?.configuration?.also {
            // Fixing the scale at 1.0 keeps text size independent of the user's system font
            // setting; it is applied through the resources below.
            it.fontScale = 1.0f
        }

        // This edits the same Configuration object as the font scale step, so numbers and
        // resources follow US English whatever the device language.
        base?.resources?.configuration?.setLocale(Locale.US)

        // The in-place edits above are applied through base's resources.
        base?.resources?.let { it.updateConfiguration(it.configuration, it.displayMetrics) }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()

        // Initialize appComponent Object containing Module classes Object
        appComponent.inject(this)

        // A failure here is caught, so the rest of startup still runs.
        try {
            initWorkManager()
        } catch (t : Exception) {
        }

        // The emoji font is downloaded from the Google Play services font provider; the
        // certificate array is used to verify that provider.
        try {
            // EmojiCompat Initialization
            val fontRequest = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )

            // setReplaceAll(true) makes EmojiCompat draw every emoji with its own font, not only
            // the ones the system cannot show.
            val config: EmojiCompat.Config = FontRequestEmojiCompatConfig(this, fontRequest)
                .setReplaceAll(true)
                .registerInitCallback(EmojiInitCallback())

            // The font loads in the background, and EmojiInitCallback is told whether it
            // succeeded.
            EmojiCompat.init(config)

        }catch (e:Exception){

        }

        // Configure and store App Info data
        AppInfo.init(this)

        // Initialise the image helper
        ImageUtil.ensureInitialized(this)
        try {
            SessionManager.init(this)
        }
        catch (t: Exception){
        }
        try {

            // Starts the Branch SDK singleton for this application.
            io.branch.referral.Branch.getAutoInstance(this)
        }
        catch (e:Exception){
        }


    }

    /**
     * Both overrides only call the superclass, so loading the emoji font adds no behaviour of its
     * own.
     */
    class EmojiInitCallback : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            super.onInitialized()
        }

        override fun onFailed(throwable: Throwable?) {
            super.onFailed(throwable)
        }
    }
}
