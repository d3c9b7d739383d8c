/*
 * Supplies the pages and tab titles of a profile screen, one page for each entry of the profile's
 * tabs array, in that array's order. getItem picks a fragment by the tab's type string and passes
 * it the profile id, and some tabs also get isOtherProfile and package data. Types it does not
 * know, and exceptions thrown while building a page, both give a blank Fragment, so a page always
 * exists.
 */
package com.nordevia.profile.trips

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.library.modal.profile.ModelProfile
import com.library.modal.profile.Tabs
import com.nordevia.profile.collection.FragmentSavedTrip
import com.nordevia.profile.packages.FragmentPackages
import java.util.Arrays

class ProfileTabsPagerAdapter(fm: FragmentManager?, private val context: Context, private val modelUserProfile: ModelProfile, private val isOtherProfile: Boolean) : FragmentPagerAdapter(fm!!) {
    /**
     * The order of this list sets each tab's position, so getItem, getCount and getPageTitle all
     * index the same entries.
     */
    private val tabs: List<Tabs> = Arrays.asList(*modelUserProfile.data.tabs)

    override fun getItem(position: Int): Fragment {
        try {
            return when (tabs[position].type) {
                "draft_trips" -> FragmentDraftTrip.newInstance(modelUserProfile.data.id)
                "published_trips" -> FragmentPublishTrip.newInstance(isOtherProfile, modelUserProfile.data.id)
                "published_packages" -> FragmentPackages.newInstance(isOtherProfile, modelUserProfile.data.id, modelUserProfile.data.counts.packagesCount, modelUserProfile.data.full_name)
                "wishlisted_trips" -> FragmentSavedTrip.newInstance(isOtherProfile, modelUserProfile.data.id)
                else -> {
                    Fragment()
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when building the fragment threw, so the pager still gets a page for that
        // position.
        return Fragment()
    }

    override fun getCount(): Int {
                return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The count text is appended straight after the title with no separator added here.
        return tabs[position].title + tabs[position].getCount(context)
    }

    override fun saveState(): Parcelable? {
        // Returning null means the adapter keeps no saved state of its own for the system to
        // restore.
        return null
    }
}
