/*
 * Base for paged product-list screens: a subclass supplies the view model, and this class observes
 * its product, wishlist and add-to-cart results and drives a RecyclerView through ProductAdapter.
 * onAttach resets the view model and subscribes the observers. Each product page that arrives is
 * turned into list items by the view model and either fills a new adapter or updates the existing
 * one, while load-more requests ask for the next page. The fragment itself listens for filter,
 * sort, thumbnail, share, wishlist and buy-now taps, and opens the matching dialogs by passing the
 * category id as their screen code.
 */
package com.app.di.status

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LoadMoreListener
import app.util.AppViewUtils
import app.util.CrashLogger
import app.util.DialogUtils
import app.util.GsonHelper
import app.viewmodel.ViewModelFactory
import app.webview.BaseListFragment
import base.activities.BaseActivity
import base.customview.AppTextView
import com.app.R
import com.app.common.callback.ResultListener
import com.app.feature.cart.fragment.ProductSizeBottomSheetFragment
import com.app.cart.viewmodel.CartViewModel
import com.app.ui.navigation.Navigator
import com.app.feature.product.adapter.ProductAdapter
import com.app.feature.product.viewholder.BaseProductViewHolder
import com.app.feature.product.viewholder.CarouselThumbItemViewHolder
import com.app.feature.product.viewholder.LevelFilterItemViewHolder
import com.app.feature.product.viewholder.TitleAndSortViewHolder
import com.app.di.mapper.ProductListViewModel
import com.app.models.Resource
import com.app.models.Status
import com.app.models.cart.AddToCartRequest
import com.app.models.cart.AddToCartResponse
import com.app.models.product.Filter
import com.app.models.product.ImageUrl
import com.app.models.product.Product
import com.app.models.product.ProductsData
import com.app.models.product.ProductsResponse
import javax.inject.Inject

 abstract class  ProductListFragment:BaseListFragment(),LoadMoreListener,
        LevelFilterItemViewHolder.OnFilterItemClickListener,
        TitleAndSortViewHolder.OnTitleAndSortClickListener,
        CarouselThumbItemViewHolder.OnThumbClickListener,
        ResultListener,
BaseProductViewHolder.ProductActionListener{
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    abstract val viewModel:ProductListViewModel
    var recyclerView:RecyclerView?=null
    var emptyMessageView:AppTextView?=null
    /**
     * Only category 1001 has its own text; every other category, or none, gives an empty string.
     */
    private val emptyMessage: String
        get() {
            viewModel.categoryId?.let {
                if (it==1001){
                    return getString(R.string.no_saved_products)}} ?:return ""
            return ""
        }
    /**
     * Scoped to this fragment, not the activity, unlike the product view model in
     * HomeProductListFragment.
     */
    private val cartViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java) }
    /**
     * Every observer is tied to this fragment's lifecycle and wrapped so that a failed cast or a
     * failing handler is logged to CrashLogger instead of thrown.
     */
    private fun observeViewModel() {
        try {
            val wishListToggleResponseObserver = Observer<Any?> {
                try {
                    it?.apply {
                        this as Resource<*>
                        when (this.status) {
                            Status.ERROR   -> {
                                // Success and loading need no action here because onWishlistClick
                                // already flipped the icon.
                                DialogUtils.showToast(context, "Please check your internet connection!")

                            }
                            Status.SUCCESS -> {
                            }
                            Status.LOADING -> {
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    CrashLogger.recordError(e)
                }
            }

            viewModel.wishListToggleResponseLiveData.observe(this, wishListToggleResponseObserver)
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
        try {
            val productsResponseObserver = Observer<Any?> {
                try {
                    it?.apply {
                        this as Resource<*>
                        val status = this.status
                        when (status) {
                            Status.ERROR   -> {
                                hideProgress()
                                DialogUtils.showToast(context, "Please check your internet connection!")
                            }
                            Status.LOADING -> {
                                // A fresh first-page load over an existing list drops the old
                                // adapter, so the next success builds a new one rather than
                                // updating stale rows.
                                if (viewModel.isFirstPage) {
                                    if (this@ProductListFragment.recyclerView?.adapter != null) {
                                        this@ProductListFragment.recyclerView?.adapter=null
                                        showProgress()
                                        this@ProductListFragment.recyclerView?.visibility=View.VISIBLE
                                        emptyMessageView?.visibility=View.GONE

                                    }
                                }
                            }
                            Status.SUCCESS -> {
                                hideProgress()
                                (this.data as ProductsResponse?)?.let {
                                    updateProductList(it.data)
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    CrashLogger.recordError(e)
                }
            }

            viewModel.productsResponseLiveData.observe(this, productsResponseObserver)
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
        try {
            val addToCartObserver = Observer<Any?> {
                try {
                    it?.apply {
                        it as Resource<*>
                        when (it.status) {
                            Status.LOADING -> {
                                showProgress()
                                // Marks that a request is under way; a result without this mark,
                                // such as the last value LiveData replays to a newly subscribed
                                // observer, is ignored below.
                                cartViewModel.addressSaved=true
                            }
                            Status.SUCCESS, Status.ERROR -> {
                                if (cartViewModel.addressSaved) {
                                    cartViewModel.addressSaved=false
                                    (it.data as AddToCartResponse?)?.let { addToCartResponse ->
                                        activity?.let { act ->
                                            if ("success".equals(addToCartResponse.result, ignoreCase = true)) {
                                                // A positive id opens the Navigator screen for code
                                                // 4 with that product id; a success with an id of 0
                                                // or less does nothing more.
                                                if (addToCartResponse.id > 0) {
                                                    val bundle=Bundle()
                                                    bundle.putLong("id_product", addToCartResponse.id)
                                                    startActivity(Navigator.createIntent(act, 4,bundle))
                                                }
                                            } else {
                                                // A failure shows the server's message, or a generic
                                                // text when that message is null or empty.
                                                val message=addToCartResponse.message
                                                if (message.isNullOrEmpty()) {
                                                    DialogUtils.showToast(context, "Error!!")
                                                } else {
                                                    DialogUtils.showToast(context, message)
                                                }
                                            }
                                        }


                                    }
                                }
                                // Runs for every success or error, whether flagged or not.
                                hideProgress()
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    CrashLogger.recordError(e)
                }
            }

            cartViewModel.addToCartResult.observe(this, addToCartObserver)
        } catch (e: Exception) {
            CrashLogger.recordError(e)
        }
    }

    /**
     * A non-empty page either creates the adapter and wires this fragment as every one of its
     * listeners, or hands the items to updateItems on the existing adapter.
     */
    private fun updateProductList(data: ProductsData?) {
        val items=viewModel.buildListItems(data)
        if (items.isNotEmpty()) {
            recyclerView?.apply {
                // Shown again after an empty first page had hidden it.
                visibility=View.VISIBLE
                when (adapter) {
                    null -> {
                        val adapter=ProductAdapter(items)
                        adapter.setLoadMoreListener(this@ProductListFragment)
                        adapter.setFilterListener(this@ProductListFragment)
                        adapter.setSortListener(this@ProductListFragment)
                        adapter.setImageListener(this@ProductListFragment)
                        adapter.setShareListener(this@ProductListFragment)
                        adapter.setProductActionListener(this@ProductListFragment)
                        recyclerView?.adapter=adapter
                    }
                    else -> {
                        val adapter=adapter as ProductAdapter
                        adapter.updateItems(items)
                    }
                }
            }
            // A server no-result message is shown in the empty view even when items exist, and the
            // view is hidden when there is none.
            val noResultMessage = data?.noResultmessage
            if (noResultMessage != null) {
                emptyMessageView?.visibility=View.VISIBLE
                emptyMessageView?.text=noResultMessage
            } else {
                emptyMessageView?.visibility=View.GONE

            }
            // Clears the loading flag only after a non-empty page.
            viewModel.loading=false
        } else {
            // An empty later page changes nothing on screen; an empty first page swaps the list
            // for the empty message, for example the saved-products text in category 1001.
            if (viewModel.isFirstPage && emptyMessageView != null) {
                recyclerView?.visibility=View.GONE
                emptyMessageView?.visibility=View.VISIBLE
                emptyMessageView?.text=this@ProductListFragment.emptyMessage
            }
        }

    }
    /**
     * The item is kept on the view model rather than passed along, so sharePendingItem reads it
     * whichever path ends up calling it.
     */
    override fun onResult(data: Any?) {
        activity?.apply {
            viewModel.pendingShareItem = data
            if (AppViewUtils.hasReadWritePermission(this)) {
                sharePendingItem()
            } else {
                requestStoragePermissions()
            }
        }

    }
    override fun sharePendingItem() {
        activity?.let {
            viewModel.share(it as BaseActivity)
        }
    }

    /**
     * Order matters: the state is reset, the live data is set up, and only then do the observers
     * subscribe. viewModel is first used here, so a subclass whose viewModel needs
     * viewModelFactory must inject before calling super.onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.apply {
            reset()
            setupLiveData()
            observeViewModel()

        }
    }


    /**
     * Each load-more request from the adapter asks the view model for the next page; positionStart
     * is ignored.
     */
    override fun onLoadMore(positionStart:Int) {
        viewModel.loadNextPage()
    }


     override fun onWishlistClick(product: Product, position: Int) {
        // Flips the flag locally so the icon updates at once; the server toggle follows.
        (recyclerView?.adapter as? ProductAdapter)?.let { adapter ->
            (adapter.items[position] as Product).isWishlisted = !product.isWishlisted
            adapter.notifyItemChanged(position)
        }
        // The id is narrowed to Int and sent to toggleWishList together with the row position.
        product.id?.let {id->
        viewModel.toggleWishList(id.toInt(),position)
        }
    }

    override fun onBuyNowClick(product: Product, position: Int) {
        // A product with sizes opens the size sheet, passing the sizes as JSON and the product id;
        // a product without sizes is added to the cart at once by setting a request on the cart
        // view model.
        if ((product.sizeList?.size?:0) > 0) {
            val bundle = Bundle()
            bundle.putString("data_size", GsonHelper.toJson(product.sizeList))
            product.id?.let {
                bundle.putLong("id_product", it.toLong())
            }
            val fragment = ProductSizeBottomSheetFragment.newInstance(bundle)
            fragment.show((activity as BaseActivity).supportFragmentManager, fragment.javaClass.simpleName)
        } else {
            product.id?.let {
                cartViewModel.addToCartRequest.value=AddToCartRequest(productId = it.toLong())
            }

        }

    }

    override fun onItemClick(filterL3: Filter, position: Int) {
        // The "more" tile (no image) opens the sheet of the other filters.
        if (filterL3.imageUrl == null) {
            viewModel.categoryId?.let { categoryId ->
                FilterL3MoreBottomDialog.newInstance(categoryId).show(childFragmentManager,
                    FilterL3MoreBottomDialog.TAG)
            }
            return
        }
        // A tile with an image selects its category; a null id is ignored.
        filterL3.id?.let {id->
            viewModel.selectCategory(id)
        }
    }

    /**
     * Without a category id, no sort sheet opens.
     */
    override fun onSortClick() {
    viewModel.categoryId?.let { categoryId->
        SortBottomDialogFragment.newInstance(categoryId).show(childFragmentManager,
                SortBottomDialogFragment.TAG)
    }
    }

    /**
     * The images and the tapped position are stored before the dialog opens because
     * CarouselDialogFragment reads them from the view model chosen by its screen code. Example: on
     * the home list, category 1002 maps to ProductListHelpViewModel, which is the same
     * activity-scoped instance this fragment filled.
     */
    override fun onThumbClick(imageUrls: java.util.ArrayList<ImageUrl>, position: Int) {

            viewModel.imageUrls=imageUrls
            viewModel.position=position
        viewModel.categoryId?.let { categoryId->
            CarouselDialogFragment.newInstance(categoryId).show(childFragmentManager,
                CarouselDialogFragment.TAG)
        }

    }

    /**
     * The title is stored on the view model before the read-more dialog opens; nothing opens
     * without a category id.
     */
    override fun onTitleClick(product: Product) {
        viewModel.title=product.titleText

        viewModel.categoryId?.let { categoryId->
            ReadMoreBottomDialog.newInstance(categoryId).show(childFragmentManager,
                ReadMoreBottomDialog.TAG)
        }
    }
}
