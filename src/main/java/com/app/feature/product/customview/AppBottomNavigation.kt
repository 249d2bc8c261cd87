/*
 * Inflates one item binding per entry of a fixed tab list and keeps the bindings in that same
 * order, so one index names both the tab and its views. Taps and programmatic calls both go
 * through setActiveNavigationIndex, which restyles the tabs before notifying the listener. No tab
 * is marked until that first happens.
 */
package com.app.feature.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.app.R
import com.app.databinding.BottomNavigationItemBinding

/**
 * The home screen's bottom bar with four tabs: Product, Saved, Orders and Earn. Activating a tab,
 * by setActiveNavigationIndex or by a tap, marks it and hands it to the listener.
 */
class AppBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface NavigationListener {
        fun onItemSelected(navigationItem: NavigationItem)
    }

    /**
     * position must equal the item's index in items, because a tap passes it to
     * setActiveNavigationIndex as a list index.
     */
    class NavigationItem(val position: Int, @StringRes val title: Int, @DrawableRes val icon: Int)

    private val items = listOf(
        NavigationItem(0, R.string.navigation_product, R.drawable.ic_navigation_product),
        NavigationItem(1, R.string.navigation_saved, R.drawable.ic_navigation_saved),
        NavigationItem(2, R.string.navigation_orders, R.drawable.ic_navigation_orders),
        NavigationItem(3, R.string.navigation_earn, R.drawable.ic_navigation_earn)
    )

    private val itemBindings = ArrayList<BottomNavigationItemBinding>()

    private var navigationListener: NavigationListener? = null

    init {
        orientation = HORIZONTAL
        val inflater = LayoutInflater.from(context)
        for (item in items) {
            val binding = BottomNavigationItemBinding.inflate(inflater)
            binding.navigationItemImage.setImageResource(item.icon)
            binding.navigationItemText.setText(item.title)
            // A tap on the already active tab is not filtered out, so the listener hears it again.
            binding.root.setOnClickListener { setActiveNavigationIndex(item.position) }
            // Zero width with weight 1 gives the four tabs equal shares of the bar's width.
            addView(binding.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            itemBindings.add(binding)
        }
        // -1 matches no position, so all tabs start grey with their markers hidden.
        markActive(-1)
    }

    fun setOnNavigationItemChangedListener(listener: NavigationListener) {
        navigationListener = listener
    }

    fun setActiveNavigationIndex(index: Int) {
        // Indices outside 0..3, such as -1 or 4, change nothing and call no listener.
        if (index !in items.indices) return
        markActive(index)
        navigationListener?.onItemSelected(items[index])
    }

    /** The active tab shows its marker line and the primary colour, the others grey. */
    private fun markActive(index: Int) {
        itemBindings.forEachIndexed { position, binding ->
            val active = position == index
            val color = ContextCompat.getColor(context, if (active) R.color.colorPrimary else R.color.grey_9397a3)
            binding.root.isSelected = active
            binding.navigationItemText.setTextColor(color)
            binding.navigationItemImage.setColorFilter(color)
            // INVISIBLE rather than GONE keeps the marker's space, so the tab contents don't
            // shift.
            binding.dividerView.visibility = if (active) View.VISIBLE else View.INVISIBLE
        }
    }
}
