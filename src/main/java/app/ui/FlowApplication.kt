package app.ui

import android.app.Application

import app.util.ResourceUtils

/**
 * The app's Application: hands its context to ResourceUtils, which loads fonts for the watermark styles.
 */
class FlowApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity, so every screen finds the context set.
        ResourceUtils.context = this
    }
}
