/*
 * The entry screen inflates its layout and puts a LibraryFragment into the container once.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.filmm.filmm.R

import app.library.adapter.LibraryFragment

/**
 * The launcher screen: its container, flowFragmentContainer, hosts the media library.
 */
class FlowActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_flow)
        if (savedInstanceState == null) {
            // Runs only on first creation. After recreation the fragment manager restores the
            // fragment itself, and adding it again would stack a second copy.
            supportFragmentManager.beginTransaction().add(R.id.flowFragmentContainer, LibraryFragment()).commit()
        }
    }
}
