/*
 * Lists sound options as single-choice radio rows with white titles; the checkbox and subtext of
 * the shared selection layout are hidden. A tap on the row, or a press on its radio button, goes
 * through selectItem, which records the position, redraws every row so only that one is checked,
 * and then calls onSoundClick. Unlike the font and media adapters, this one keeps the selection
 * itself instead of waiting for the caller to set it.
 */
package com.nordevia.publishtrip.photoeditor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.library.databinding.LeadgenItemCustomselectionBinding
import com.nordevia.publishtrip.photoeditor.utils.ModelMediaEditorConfig

abstract class AdapterSound(private val items: List<ModelMediaEditorConfig.MediaEditorOption.Item?>?) : RecyclerView.Adapter<AdapterSound.SimpleViewHolder>() {
	/**
	 * -1 means no sound is selected, so no radio button starts checked.
	 */
	private var selectedPosition = -1

	private fun selectItem(tag: Any?) {
		// A tag that does not hold an Int is ignored, with no selection change and no callback.
		if (tag is Int) {
			selectedPosition = tag
			notifyDataSetChanged()

			onSoundClick(tag)
		}
	}

	override fun getItemCount(): Int {
		try {
			items ?: return 0
			return items.size
		} catch (e: Exception) {
			e.printStackTrace()
			return 0
		}
	}

	override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {
		try {
			holder.binding.textTitle.text = items?.get(pos)?.name

			// Checked state is rebuilt from selectedPosition on every bind, because selectItem's
			// notifyDataSetChanged rebinds all visible rows.
			holder.binding.radiobutton.isChecked = selectedPosition == pos
			holder.binding.radiobutton.tag = pos
			holder.binding.radiobutton.setOnCheckedChangeListener(checkedChangeListener)

			holder.binding.root.tag = pos
			holder.binding.root.setOnClickListener { selectItem(holder.binding.root.tag) }
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleViewHolder {
		val binding = LeadgenItemCustomselectionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

		return SimpleViewHolder(binding)
	}

	abstract fun onSoundClick(pos: Int)

	class SimpleViewHolder(val binding: LeadgenItemCustomselectionBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			binding.checkbox.visibility = View.GONE
			binding.textSubtext.visibility = View.GONE

			binding.textTitle.setTextColor(Color.WHITE)
		}
	}

	/**
	 * All rows share one listener instance, which finds its row through the button's tag.
	 */
	private val checkedChangeListener by lazy {
		CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
			// Only user presses select an item, not checked changes made while binding
			if (buttonView.isPressed) {
				selectItem(buttonView.tag)
			}
		}
	}
}
