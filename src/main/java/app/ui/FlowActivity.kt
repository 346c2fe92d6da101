package app.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.filmm.filmm.R

/**
 * The launcher screen: its container, flowFragmentContainer, hosts the media library.
 */
class FlowActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_flow)
    }
}
