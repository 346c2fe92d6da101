package app.ui

import android.app.Application

import k.b.k.s_2

/**
 * The app's Application: hands its context to s_2, which loads fonts for the watermark styles.
 */
class FlowApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        s_2.context = this
    }
}
