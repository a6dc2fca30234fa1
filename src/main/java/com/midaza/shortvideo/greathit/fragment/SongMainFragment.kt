/*
 * Hosts the song-guessing quiz by inflating a layout with a container and placing one
 * SongGuessingFrg in it as a child fragment.
 */
package com.midaza.shortvideo.greathit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.midaza.shortvideo.greathit.R

class SongMainFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_song_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = "songAnswer"
        // Looks up the child by tag so that a restored instance is reused rather than a second one
        // added over it.
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = SongGuessingFrg()
        }
        if (!fragment.isAdded) {
            // commitNow runs the transaction at once, so the child is attached before this method
            // returns.
            childFragmentManager.beginTransaction()
                .add(R.id.fr_container, fragment, tag)
                .commitNow()
        }
    }
    override fun setupData() {
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }
}
