/*
 * Shows a list of countries in a RecyclerView and leaves the response to a tap to a subclass.
 * setData stores the list and refreshes every row. Each bound row shows a label that
 * OtpVerifyUtils.getCountryLabel builds from the country's name and phone code. It also stores the
 * row's position as its tag and, on a tap, passes that tagged position to onCountryClick.
 */
package com.library.commonlib.otp

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.databinding.IncludeTextimagViewBinding
import com.library.modal.ModelCountries

abstract class AdapterCountries: RecyclerView.Adapter<AdapterCountries.SimpleViewHolder>() {

    private var countries: List<ModelCountries.Country>? = null
    protected abstract fun onCountryClick(pos: Int)

    /**
     * Once per holder, this clears the background and hides the icon, selection mark and divider,
     * so a row shows only its text label.
     */
    class SimpleViewHolder(private val binding: IncludeTextimagViewBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.relativeParent.setBackgroundColor(Color.TRANSPARENT)
            binding.imgIcon.visibility = View.GONE
            binding.imgSelect.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        fun getBinding(): IncludeTextimagViewBinding {
            return binding
        }

    }

    /**
     * A null list and an empty list both give zero rows.
     */
    override fun getItemCount(): Int {
        return if(countries != null && countries!!.isNotEmpty()){
            countries!!.size
        }else{
            0
        }
    }

    fun setData(list: List<ModelCountries.Country>?){
        this.countries = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: SimpleViewHolder, pos: Int) {
        try {
            viewHolder.getBinding().travel.text = OtpVerifyUtils.getCountryLabel(countries?.get(pos)?.name.toString(),countries?.get(pos)?.phoneCode.toString())
            // The click handler reads the position back from the tag when tapped, so a recycled
            // holder reports the position it was last bound to.
            viewHolder.getBinding().relativeParent.tag = pos
            viewHolder.getBinding().relativeParent.setOnClickListener{
                if(viewHolder.getBinding().relativeParent.tag is Int){
                    val countryItemPosition = viewHolder.getBinding().relativeParent.tag as Int
                    onCountryClick(countryItemPosition)
                }
            }
        }catch (e: Exception){
            // A failure while binding is only printed, so the row may keep the content from its
            // earlier binding.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(IncludeTextimagViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false))
    }
}
