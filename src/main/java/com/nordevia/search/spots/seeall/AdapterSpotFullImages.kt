/*
 * Pages through spot images in a ViewPager, inflating one page per position and loading that
 * image's spot_card URL into it. The page root is both added to the container and returned as the
 * page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package com.nordevia.search.spots.seeall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.library.commonlib.ImageUrlLoader
import com.nordevia.search.databinding.SearchspotItemImagesBinding
import com.nordevia.search.spots.model.Images

class AdapterSpotFullImages(
    private val context: Context,
    imgList: ArrayList<Images?>?,
) : PagerAdapter() {
    private var images: ArrayList<Images?>? = imgList

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var binding: SearchspotItemImagesBinding =
            SearchspotItemImagesBinding.inflate(LayoutInflater.from(container.context), container, false)

        binding.imgLocal.visibility = View.GONE
        ImageUrlLoader.loadImage(images!![position]?.spot_card, binding.img)
        // Leaves relativeImage as the only child of parent and drops the other inflated children.
        binding.parent.removeAllViews()
        binding.parent.addView(binding.relativeImage)
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return images?.size!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Swaps the list and notifies, so the pager rereads getCount.
     */
    fun setData(imgList: ArrayList<Images?>?) {
        images = imgList
        notifyDataSetChanged()
    }
}
