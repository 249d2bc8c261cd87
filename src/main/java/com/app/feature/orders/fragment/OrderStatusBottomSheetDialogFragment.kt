/*
 * Shows a bottom sheet with an order's tracking scans in a vertical list, the tracking id as text,
 * a button that dismisses it, and a copy button. Tapping the tracking id opens trackingUrl in a
 * web page titled "Order Status". The data is kept only in public fields that newInstance sets on
 * the new fragment, and onViewCreated reads them. They must therefore be set before the view is
 * created, and they are not stored in the fragment's arguments.
 */
package com.app.feature.orders.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppViewUtils
import app.util.StringUtils
import app.view.click.onClick
import com.app.R
import com.app.feature.orders.adapter.OrderStatusAdapter
import com.app.ui.navigation.Navigator
import com.app.databinding.OrderStatusBottomSheetBinding
import com.app.models.orders.TrackingScan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class OrderStatusBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: OrderStatusBottomSheetBinding

    var trackingScans: ArrayList<TrackingScan>? = null
    var trackingId: String = ""
    var trackingUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here rather than later so the custom theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OrderStatusBottomSheetBinding.inflate(inflater, container, false)

        binding.cancel.onClick {
            dismiss()
        }

        binding.trackingID.onClick {
            // If the fragment is detached, activity is null and the tap does nothing.
            val starterActivity = activity ?: return@onClick
            Navigator.openWebPage("Order Status", trackingUrl, starterActivity)
        }

        binding.copyOrderId.onClick {
            val context = context ?: return@onClick
            // The copy is skipped when the id is empty or a "null" string, so nothing is copied
            // and no message is shown.
            if (!StringUtils.isNullOrEmptyOrNullString(trackingId)) {
                AppViewUtils.copyToClipboard(context, trackingId, "Tracking Id copied to clipboard")
            }
        }

        binding.orderStatus.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A "%s" format returns trackingId unchanged, for example "AB123" stays "AB123".
        binding.trackingID.text = String.format(Locale.US, "%s", trackingId)
        // When no scans were passed, no adapter is set and the list stays empty.
        trackingScans?.let {
            binding.orderStatus.adapter = OrderStatusAdapter(it)
        }
    }

    companion object FACTORY {
        fun newInstance(
            dataList: ArrayList<TrackingScan>,
            trackingID: String,
            trackingUrl: String,
        ): OrderStatusBottomSheetDialogFragment {
            val bottomSheetDialog = OrderStatusBottomSheetDialogFragment()
            bottomSheetDialog.trackingScans = dataList
            bottomSheetDialog.trackingId = trackingID
            bottomSheetDialog.trackingUrl = trackingUrl
            return bottomSheetDialog
        }
    }
}
