package com.nordevia.profile.credit

import android.os.Bundle
import com.library.base.BaseActivityKotlinToJava
import com.nordevia.profile.databinding.CreditActivityHomeBinding

/**
 * Full-screen host of FragmentCreditsHome; the extra "page_type" picks its first tab ("86" redeem,
 * "87" earn) or the history-only page ("73").
 */
class ActivityCreditHome : BaseActivityKotlinToJava() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CreditActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, FragmentCreditsHome.newInstance(intent?.getStringExtra("page_type") ?: ""))
                .commit()
        }
    }
}
