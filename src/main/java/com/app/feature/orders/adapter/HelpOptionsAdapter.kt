/*
 * Shows help options as a single-choice radio list, where some options also accept a free-text
 * description. Selection lives in each option's isSelected flag. The adapter tracks the current
 * choice in selectedPosition, which bind sets whenever it draws a selected option. A tap flips the
 * old and new positions and rebinds both, then tells the listener. For an option that allows a
 * free message, the description field is shown, wired to that option, focused and given the
 * keyboard.
 */
package com.app.feature.orders.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BaseViewHolder
import app.view.click.onClick
import com.app.R
import com.app.databinding.HelpOptionItemBinding
import com.app.models.orders.Options
import java.util.ArrayList

class HelpOptionsAdapter(
    private val options: ArrayList<Options>,
    val helpOptionListener: HelpOptionListener
) :
    BaseAdapter<Options, BaseViewHolder>(options) {
    /**
     * This value is updated only inside bind, so it follows the last selected row that was drawn.
     * It stays null until a selected row is bound.
     */
    var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpOptionsViewHolder {
        return HelpOptionsViewHolder(
            HelpOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val option = getItem(position)
        if (option != null) (holder as HelpOptionsViewHolder).bind(option)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_help_options
    }

    /**
     * A null position does nothing, which covers the first tap when nothing is selected yet.
     */
    private fun toggleSelectionAt(position: Int?) {
        if (position != null) {
            options[position].isSelected = !options[position].isSelected
            notifyItemChanged(position)
        }
    }

    /**
     * Writes the current text into the option's description on every change, so the option always
     * holds what the user has typed.
     */
    class DescriptionTextWatcher(private val option: Options) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

        }


        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            option.description = charSequence.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

    }

    inner class HelpOptionsViewHolder(private val binding: HelpOptionItemBinding) :
        BaseViewHolder(binding.root) {
        lateinit var option: Options
        private var descriptionWatcher: DescriptionTextWatcher? = null
        fun bind(option: Options) {
            this.option = option
            option.title?.let {
                binding.titleTV.text = it
            }
            // The description field shows only for a selected option that allows a free message;
            // every other bind hides it.
            if (option.allowFreeMessage && option.isSelected) {
                binding.descriptionET.visibility = View.VISIBLE
                // The watcher of an earlier bind is removed, so typing only reaches this option.
                binding.descriptionET.removeTextChangedListener(descriptionWatcher)
                descriptionWatcher = DescriptionTextWatcher(option)
                binding.descriptionET.addTextChangedListener(descriptionWatcher)
                binding.descriptionET.requestFocus()
                val imm =
                    binding.descriptionET.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // This forces the soft keyboard open each time such an option is bound, as well as
                // when it is first chosen.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else
                binding.descriptionET.visibility = View.GONE
            if (option.isSelected) {
                selectedPosition = adapterPosition
                binding.selectedTV.setImageResource(R.drawable.ic_radio_marked)
            } else
                binding.selectedTV.setImageResource(R.drawable.ic_radio_blank_outline)
            binding.llSubRoot.onClick {
                // Tapping the option that is already selected does nothing.
                if (selectedPosition != adapterPosition) {
                    if (!option.allowFreeMessage) {
                        //hides keyboard if no text edit
                        val imm =
                            binding.descriptionET.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.llSubRoot.windowToken, 0)
                    }
                    // Say position 2 is selected and 4 is tapped. Toggling 2 clears it and
                    // toggling 4 sets it, and both rows rebind. Binding 4 then sets
                    // selectedPosition to 4.
                    toggleSelectionAt(selectedPosition)
                    toggleSelectionAt(adapterPosition)
                    helpOptionListener.onOptionSelected(this@HelpOptionsViewHolder)
                }
            }
        }
    }

    interface HelpOptionListener {
        fun onOptionSelected(holder: HelpOptionsViewHolder)
    }
}
