/*
 * Renders community role names as small bordered text tags. Styling that never changes is applied
 * once when each holder is created: a hidden image, a gray border, 10sp text and no vertical
 * margin. Binding only sets the role name and equal padding on all four sides.
 */
package com.nordevia.homepage.fragment.profile

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.nordevia.homepage.models.ModalProfileDesignation

class AdapterSubLevels(private val mList: List<ModalProfileDesignation.CommunityRole>?) :
    RecyclerView.Adapter<AdapterSubLevels.SimpleViewHolder>() {
    /**
     * Padding in pixels from CommonUtils.dpToPx(3), computed once per adapter and reused on every
     * side of every tag.
     */
    private val number = CommonUtils.dpToPx(3)

    class SimpleViewHolder(val binding: IncludeImgtextTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imgTag.setVisibility(View.GONE)
            binding.linearTags.setBackgroundResource(R.drawable.drawable_border_gray)
            binding.textTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            val rootParams = binding.linearTags.layoutParams
            // Margins are cleared only when the tag's layout params support margins; other param
            // types are left unchanged.
            if (rootParams is ViewGroup.MarginLayoutParams) {
                val p = rootParams
                p.topMargin = 0
                p.bottomMargin = 0
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = IncludeImgtextTagBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return SimpleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
        try {
            holder.binding.textTag.text= mList?.get(pos)?.role_name
            holder.binding.linearTags.setPadding(number, number, number, number)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound while mList is null.
        return if (mList == null || mList.isEmpty()) 0 else mList.size
    }
}
