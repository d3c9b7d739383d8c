/*
 * Supplies album rows for a spinner from a list of string maps, building a new row view for both
 * the closed and the dropdown display. setData swaps in the list and asks the spinner to redraw.
 * Each row reads "Title", "url" and "count" from its map to show a title, a thumbnail and, for
 * some rows, a count caption. An exception while binding a row hides that row instead of crashing
 * the list.
 */
package com.nordevia.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.utils.CommonUtils
import com.nordevia.gallery.databinding.GallreyItemAlbumBinding
import java.util.ArrayList
import java.util.HashMap

class AdapterAlbumSpinner : BaseAdapter() {

    /**
     * Positions index straight into this list, so getCount must stay equal to its size.
     */
    private var albumList: ArrayList<HashMap<String, String>> = ArrayList()
    private val imageLoader = ImageUrlLoader

    override fun getCount(): Int = albumList.size
    override fun getItem(position: Int): Any? = null
    override fun getItemId(position: Int): Long = 0L

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(position, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(position, parent)

    /**
     * Inflates a fresh binding on every call and ignores convertView, so no row reuses another
     * position's views.
     */
    private fun createItemView(position: Int, parent: ViewGroup): View {
        val binding = GallreyItemAlbumBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val item = albumList[position]

        try {
            bindAlbumItem(binding, item)
            binding.root.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            // A row that failed to bind stays in the adapter but takes no space.
            binding.root.visibility = View.GONE
        }

        return binding.root
    }

    private fun bindAlbumItem(
        binding: GallreyItemAlbumBinding,
        item: HashMap<String, String>
    ) {
        // A missing title becomes an empty string, so the capitalize call and the later title
        // comparisons get a non-null value.
        val title = item["Title"] ?: ""

        binding.textTitle.typeface = ResourcesCompat.getFont(
            binding.root.context,
            com.library.R.font.roboto_regular
        )

        binding.textTitle.text = CommonUtils.capitalize(title)
        imageLoader.loadSmallImage(item["url"], binding.imgAlbum, -1)

        val isShowCount = try {
            item.containsKey("count")
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            bindCount(binding, item, title, isShowCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindCount(
        binding: GallreyItemAlbumBinding,
        item: HashMap<String, String>,
        title: String,
        isShowCount: Boolean
    ) {
        // The caption shows only when count is present and non-empty, the map lacks
        // "isCurrecptImages", and the title is not "Gallery" (case ignored); every other path
        // hides it.
        if (isShowCount && item["count"] != null && item["count"]!!.isNotEmpty()) {

            if (!item.containsKey("isCurrecptImages") &&
                !title.equals("Gallery", ignoreCase = true)
            ) {

                val countValue = item["count"]!!
                // A non-numeric count makes toInt throw; the catch in bindAlbumItem logs it and
                // leaves the caption unchanged.
                val isSingle = countValue.toInt() == 1

                // For example, a title equal to the all_vidoes string with count "1" gives "1
                // Video", and any other title with count "3" gives "3 Images".
                val countText = if (
                    title.equals(
                        binding.root.context.getString(R.string.all_vidoes),
                        ignoreCase = true
                    )
                ) {
                    if (isSingle) "$countValue Video" else "$countValue Videos"
                } else {
                    if (isSingle) "$countValue Image" else "$countValue Images"
                }

                binding.textCount.text = countText
                binding.textCount.visibility = View.VISIBLE

            } else {
                binding.textCount.visibility = View.GONE
            }

        } else {
            binding.textCount.visibility = View.GONE
        }
    }

    fun setData(list: ArrayList<HashMap<String, String>>) {
        // Keeps a reference to the caller's list rather than a copy.
        albumList = list
        notifyDataSetChanged()
    }
}
