/*
 * Hosts the forum home screen. It inflates the layout and makes the status bar transparent. It
 * then places a FragmentForumHome built from the launching intent's "keyword" and "params" extras,
 * and sets up the back and post-question buttons. The fragment and ForumUtils get the same page
 * name.
 */
package com.nordevia.forum

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.library.commonlib.utils.ThemeUtils
import com.nordevia.forum.databinding.ForumActivityHomeBinding
import com.nordevia.forum.utils.ForumUtils

class ActivityForumHome : AppCompatActivity() {
    private var binding: ForumActivityHomeBinding? = null
    private val pageName = "forum_page"

    private fun setupFragment() {
        // A missing extra becomes an empty string. An extra that is present but null becomes the
        // text "null" through toString().
        val keyWord = if (intent.hasExtra("keyword")) intent?.getStringExtra("keyword").toString() else ""
        val params = if (intent.hasExtra("params")) intent?.getStringExtra("params").toString() else ""
        supportFragmentManager.beginTransaction()
            .replace(binding?.fragmentContainer?.id!!, FragmentForumHome.newInstance(keyWord, params, pageName))
            .commit()
    }

    private fun setupClickListeners() {
        binding?.imgBack?.setOnClickListener {
            onBackPressed()
        }

        binding?.floatingButtonCta?.setOnClickListener {
            ForumUtils(pageName).clickPostQuestion(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForumActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val transparent = com.library.R.color.float_transparent
        ThemeUtils.setTransparentStatusBarColor(this, transparent, transparent, true)
        // Must run after the binding is set, because setupFragment asserts the container id is
        // non-null.
        setupFragment()
        setupClickListeners()
    }
}
