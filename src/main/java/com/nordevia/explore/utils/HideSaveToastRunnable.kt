/*
 * Hides a card's save-to-collection toast view when run. It changes only visibility, so the toast
 * can be shown again later.
 */
package com.nordevia.explore.utils

import android.view.View
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

/**
 * Hide save toast message runnable.
 */
internal class HideSaveToastRunnable (val binding: IncludeExplorePhotovideoBlogBinding): Runnable {
    override fun run() {
        binding.includeSaveCollectionToast.root.visibility = View.GONE
    }
}
