/*
 * Binds the cart's mixed list of size choices, addresses and summary lines to RecyclerView rows.
 * The item's class picks a layout id. That id is also the view type, and onCreateViewHolder maps
 * it back to a holder class. Size rows take their highlight from viewModel.selectedSizeIndex.
 * Tapping a size updates that index and selectedSizeSet and redraws the list, and tapping an
 * address posts it to viewModel.addressData. Any other item type gets a blank row.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.util.StringUtils
import app.view.click.onClick
import com.app.R
import com.app.databinding.CartSummaryItemBinding
import com.app.databinding.ItemCartAddressBinding
import com.app.databinding.SizeSelectItemBinding
import com.app.cart.viewmodel.CartViewModel
import com.app.models.cart.AddressData
import com.app.models.cart.CartSummaryItems
import com.app.models.product.SizesSet
import org.jetbrains.anko.textColor
import java.util.Locale

class CartAdapter(list: ArrayList<Any> , val viewModel: CartViewModel): BaseAdapter<Any, BaseAdapter.BaseViewHolder>(list) {
    /**
     * The view type is the layout resource id. For example, an AddressData item returns
     * R.layout.item_cart_address, which onCreateViewHolder inflates and wraps in a
     * CartAddressViewHolder.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return when (item) {
            is SizesSet -> {
                R.layout.item_size_select
            }
            is AddressData -> {
                R.layout.item_cart_address
            }
            is CartSummaryItems -> {
                R.layout.item_cart_summary
            }
            else -> {
                R.layout.item_blank_row
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseAdapter.BaseViewHolder {
        // The type can be inflated directly because getItemViewType only returns layout ids.
        val rowView = LayoutInflater.from(parent.context).inflate(type, parent, false)
        return when (type) {
            R.layout.item_size_select -> {
                ProductSizeViewHolder(rowView)

            }
            R.layout.item_cart_address -> {
                CartAddressViewHolder(rowView)
            }
            R.layout.item_cart_summary -> {
                CartSummaryViewHolder(rowView)
            }
            else -> {
                BaseAdapter.BlankViewHolder(
                    rowView
                )
            }
        }
    }

    override fun onBindViewHolder(rowHolder: BaseAdapter.BaseViewHolder, index: Int) {
        // A null item leaves the row unbound.
        val item = getItem(index) ?: return
        when (rowHolder) {
            is ProductSizeViewHolder -> {
                // The cast holds because a ProductSizeViewHolder is only created for the view type
                // given to SizesSet items.
                val sizeItem: SizesSet = item as SizesSet
                rowHolder.binding.sizetv.apply {
                    text = String.format(Locale.US, "%s", sizeItem.label)
                    // Selection compares list positions, so selectedSizeIndex is an index into
                    // this adapter's list. With sizes at positions 0–3 and selectedSizeIndex 2,
                    // only row 2 is selected and uses selectedColor.
                    isSelected = (index == viewModel.selectedSizeIndex)
                    textColor = if (index == viewModel.selectedSizeIndex) rowHolder.selectedColor else rowHolder.defaultColor
                }

            }

            is CartAddressViewHolder -> {
                // Street, city, state and pincode are joined with spaces. For example, "12 Main",
                // null, "KA", "560001" gives "12 Main  KA - 560001".
                val address = item as AddressData
                rowHolder.binding.run {
                    name.text =
                        String.format(Locale.US, "%s", address.name)
                    mobile.text =
                        String.format(Locale.US, "%s", address.mobile)
                    // A null part becomes an empty string.
                    this.address.text = String.format(
                        Locale.US, "%s",
                        (address.streetAddress ?: "") +
                                " ${address.city ?: ""}" +
                                " ${address.state ?: ""}" +
                                " - ${address.pincode ?: ""}"
                    )
                }
            }

            is CartSummaryViewHolder -> {
                val cartSummaryItem = item as CartSummaryItems
                rowHolder.binding.run {
                    // Key and value are both rendered as HTML, and a null one becomes empty text.
                    productAmountText.text =
                        StringUtils.fromHtml(cartSummaryItem.key?: "")
                    productAmount.text =
                        StringUtils.fromHtml(cartSummaryItem.value?: "")
                }
            }

            else -> {

            }
        }
    }

    inner class ProductSizeViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {

        /**
         * The click listener is attached once, when onBindViewHolder first reads binding, and not
         * on every bind.
         */
        val binding by lazy {
            SizeSelectItemBinding.bind(itemView).apply {

                productSizeLayout.onClick {
                    // The item is looked up by the holder's position at tap time, so a row that
                    // has moved still reports its current item.
                    with(getItem(adapterPosition)){
                        if(this is SizesSet){
                            // The index is set before setValue, so observers that LiveData calls
                            // at once already see the new index.
                            viewModel.selectedSizeIndex = adapterPosition
                            viewModel.selectedSizeSet.setValue(this)
                            // Redrawing every row clears the highlight on the row that was
                            // selected before.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        /**
         * Both colours are resolved once per holder and reused on every bind.
         */
        val defaultColor = androidx.core.content.ContextCompat.getColor(itemView.context, R.color.black_2b3240)
        val selectedColor = androidx.core.content.ContextCompat.getColor(itemView.context, R.color.color_ff3e6b)
    }

    inner class CartAddressViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
        val binding by lazy {
            ItemCartAddressBinding.bind(itemView).apply {
                // A tap anywhere on the row sends that address to the view model.
                itemView.onClick {
                    (getItem(adapterPosition) as? AddressData)?.let{
                        viewModel.addressData.setValue(it)
                    }
                }
            }
        }
    }

    inner class CartSummaryViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
        val binding by lazy {
            CartSummaryItemBinding.bind(itemView)
        }
    }
}
