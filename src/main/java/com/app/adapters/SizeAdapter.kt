/*
 * Lays out size strings as a grid with columnCount columns. The first columnCount items form the
 * header row and use txtName. Later items use txtName1, whose border depends on whether the cell
 * is in the last column. There is only one view type, and a binding error is logged instead of
 * thrown.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.util.CrashLogger
import com.app.R
import com.app.databinding.ItemAdapterSizeBinding

class SizeAdapter(data: ArrayList<String>, private var columnCount: Int):
    BaseAdapter<String, BaseAdapter.BaseViewHolder>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder {
            return SizeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false)
            )
    }

    /**
     * Every row uses the same layout, and onCreateViewHolder inflates this id directly.
     */
    override fun getItemViewType(i: Int): Int {
        return R.layout.item_adapter_size
    }

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, index: Int) {
        // Any exception during binding is sent to CrashLogger with the class and method name
        // instead of propagating.
        try {
            val item = getItem(index)
           if (holder is SizeViewHolder) {
               // With columnCount 3, indices 0–2 are the header row.
               if(index < columnCount){
                   holder.binding.txtName.apply {
                       text = item
                       visibility = View.VISIBLE
                   }

                   holder.binding.txtName1.visibility = View.GONE
               }else {

                   holder.binding.txtName1.apply {
                       text = item
                       visibility = View.VISIBLE
                   }
                   holder.binding.txtName.visibility = View.GONE

                   // (index+1)%columnCount is 0 only in the last column. With columnCount 3, index
                   // 5 gives 6%3 = 0 and gets grey_border_without_top, while index 4 gets
                   // grey_border_with_bottom_right.
                   if((index+1)%columnCount == 0){
                       holder.binding.txtName1.setBackgroundResource(R.drawable.grey_border_without_top)
                   }else{
                       holder.binding.txtName1.setBackgroundResource(R.drawable.grey_border_with_bottom_right)
                   }
                }
            }
        } catch (e: Exception) {
            CrashLogger.logTimberError(
                javaClass.simpleName,
                "onBindViewHolder",
                e
            )
        }
    }

    /**
     * The binding is created lazily on first use, so bind runs once per holder.
     */
    class SizeViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
        val binding by lazy { ItemAdapterSizeBinding.bind(itemView) }
    }

}
