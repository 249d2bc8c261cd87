/*
 * Holds a plain item view and adds nothing beyond the base holder.
 */
package com.app.feature.product.viewholder

import android.view.View
import app.adapter.BaseAdapter.BaseViewHolder

class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
}
