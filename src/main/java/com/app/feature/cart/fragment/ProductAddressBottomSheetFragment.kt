/*
 * Shows a bottom sheet listing addresses read from the "data_address" JSON argument, and reports
 * the one the user picks to the rest of the app. The list's adapter is given the fragment-scoped
 * CartViewModel. When the view model's addressData emits, the observer registered in onAttach
 * sends that address id in a local "select_address" broadcast and closes the sheet. Injection in
 * onAttach must run before the lazy view model is first read.
 */
package com.app.feature.cart.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.GsonHelper
import app.view.click.onClick
import app.viewmodel.ViewModelFactory
import com.app.R
import com.app.databinding.AddressBottomSheetBinding
import com.app.models.cart.AddressData
import com.app.adapters.CartAdapter
import com.app.cart.viewmodel.CartViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A [BottomSheetDialogFragment] listing addresses; the picked one is sent out as a local "select_address" broadcast.
 */
class ProductAddressBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Built on first read, which happens in onAttach after injection, so viewModelFactory is
     * already set by then.
     */
    private val cartViewModel: CartViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: AddressBottomSheetBinding

    override fun onAttach(context: Context) {
        // Injection comes before super and before cartViewModel is read; reading the view model
        // earlier would hit the uninitialized lateinit factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The observer is tied to the fragment's lifecycle, not the view's. Each emission sends
        // one broadcast and dismisses the sheet.
        cartViewModel.addressData.observe(this, { data ->
            val intent = Intent("select_address")
            // The extra uses the same key as the action, so receivers read the id under
            // "select_address".
            intent.putExtra("select_address", data.id)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            dismiss()
        })
    }

    /**
     * setStyle runs after super.onCreate and before the dialog is built, so the theme applies to
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).run { setStyle(STYLE_NORMAL, R.style.FilterDialogTheme) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressBottomSheetBinding.inflate(inflater, container, false)
        // The chain stops at the first null: with no arguments, no "data_address" string or a null
        // parse result, the list gets no adapter.
        arguments
                ?.let { bundle ->
                    bundle.getString("data_address")
                }
                ?.let { json ->
                    GsonHelper.fromJsonArray(json, AddressData::class.java, "")
                }
                ?.let { data ->
                    ArrayList(data)
                }
                ?.let { data ->
                    binding.addressListView.adapter = CartAdapter(ArrayList<Any>(data), cartViewModel)
                }

        // Adding a new address only closes the sheet here.
        binding.addNewAddress.onClick {
            dismiss()
        }
        binding.close.onClick {
            dismiss()
        }
        return binding.root
    }

    companion object ProductAddressBottomSheetFactory {

        /**
         * The bundle is expected to carry the "data_address" JSON array read in onCreateView.
         */
        fun newInstance(bundle: Bundle): ProductAddressBottomSheetFragment {
            val fragment = ProductAddressBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
