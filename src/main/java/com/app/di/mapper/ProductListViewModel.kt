/*
 * Keeps the state of a paged, filterable, sortable product list and turns it into repository
 * requests and list rows. setupLiveData must run before loadNextPage or toggleWishList, because
 * both write into LiveData created there. Selecting a category, changing the sort and resetting
 * filters all edit the shared productsRequest, set its page to 0 and call loadNextPage. That call
 * increments the page and posts the request, which switchMap turns into a repository fetch.
 * buildListItems turns each returned page into rows, and share sends a pending product to
 * WhatsApp, with its first image when it has one.
 */
package com.app.di.mapper

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.util.ImageCallback
import app.util.ImageUtil
import app.util.WhatsAppSharer
import base.activities.BaseActivity
import com.app.di.cart.ProductRepository
import com.app.models.Resource
import com.app.models.product.Filter
import com.app.models.product.ImageUrl
import com.app.models.product.LevelFilterSection
import com.app.models.product.Product
import com.app.models.product.ProductsData
import com.app.models.product.ProductsRequest
import com.app.models.product.ProductsResponse
import com.app.models.product.Sort
import com.app.models.product.TitleAndSortSection
import com.app.models.product.WishListRequest
import com.app.models.product.WishListResponse

open class ProductListViewModel(val repository: ProductRepository) : ViewModel() {

    var title: String? = null
    var position: Int = 0
    var categoryId: Int? = null
    var imageUrls = arrayListOf<ImageUrl>()
    var filters = arrayListOf<Filter>()
    val query: String?
        get() {
            return productsRequest.query
        }
    /**
     * Callers set this before calling share; share acts only on a Product and clears it afterwards
     * whatever its type.
     */
    internal var pendingShareItem: Any? = null

    /**
     * Ordered chain of applied category filters, refilled from each non-empty first page;
     * selectCategory walks it to step back.
     */
    private val appliedFilters = arrayListOf<Filter>()
    /**
     * Set by loadNextPage and cleared in this class by reset, selectCategory, resetFilters and
     * changeSort; as a public var it can also be cleared from outside.
     */
    var loading = false
    private var currentSortBy: String? = null
    private lateinit var productsRequestLiveData: MutableLiveData<ProductsRequest>
    lateinit var productsResponseLiveData: LiveData<Resource<ProductsResponse>>
    private lateinit var wishListToggleLiveData: MutableLiveData<WishListRequest>
    lateinit var wishListToggleResponseLiveData: LiveData<Resource<WishListResponse>>
    var productsRequest = ProductsRequest()
        private set
    var sorts = arrayListOf<Sort>()
        private set
    /**
     * pageNo is 1 after the first load, since every restart sets it to 0 and loadNextPage
     * increments it before posting.
     */
    val isFirstPage: Boolean get() = productsRequest.pageNo <= 1

    fun reset() {
        title = null
        position = 0
        categoryId = null
        currentSortBy = null
        loading = false
        productsRequest =
            ProductsRequest()
        sorts.clear()
        appliedFilters.clear()
        imageUrls.clear()
    }

    private fun hasAppliedFilter(filterId: Int) = appliedFilters.any { it.id == (filterId) }

    internal fun selectCategory(categoryId: Int) {
        var catId = categoryId
        // Selecting an already applied filter steps back to the one before it; the first one clears all.
        if (hasAppliedFilter(categoryId)) {
            // Example: with applied ids 10, 20, 30, selecting 30 loads category 20, selecting 10
            // resets everything, and an id not in the chain loads that category directly.
            appliedFilters.forEachIndexed { index, filter ->
                if (filter.id == categoryId) {
                    if (index == 0) {
                        resetFilters()
                        return
                    } else {
                        // If the previous filter has a null id, the selected id stays as the
                        // category.
                        catId = appliedFilters[index - 1].id ?: catId
                    }
                }
            }
        }

        // Page 0 plus loadNextPage's increment requests page 1, and clearing loading lets that
        // request go out even while another is in flight.
        productsRequest.pageNo = 0
        productsRequest.categoryId = catId
        loading = false
        loadNextPage()
    }

    internal fun resetFilters() {
        // The search query survives only when categoryId is 1003; for a null or any other category
        // it is cleared too.
        if (categoryId == null || categoryId != 1003) {
            productsRequest.query = null
        }
        productsRequest.categoryId = null
        productsRequest.sortBy = null
        currentSortBy = null
        productsRequest.pageNo = 0
        appliedFilters.clear()
        loading = false
        loadNextPage()
    }

    internal fun changeSort(selectedSortBy: String) {
        // Picking the sort that is already in effect refetches nothing.
        if (selectedSortBy != currentSortBy) {
            currentSortBy = selectedSortBy
            productsRequest.pageNo = 0
            productsRequest.sortBy = selectedSortBy
            loading = false
            loadNextPage()
        }
    }

    /**
     * Marks only the first sort whose key matches; the others keep whatever isSelected value they
     * already had.
     */
    private fun selectSortByKey(sorts: ArrayList<Sort>, key: String?) {
        this.sorts = sorts;
        for (sort in sorts) {
            if (sort.key == key) {
                sort.isSelected = true;
                break;
            }
        }
    }

    /**
     * Page 1 yields the filter section, then a sort header when there are at least two products
     * and the response has sorts, then the products; later pages yield only products. A null or
     * empty page gives an empty list and leaves the applied filters and sorts untouched.
     */
    fun buildListItems(data: ProductsData?): ArrayList<Any> {
        val list = arrayListOf<Any>()
        data?.run {
            if (productsRequest.pageNo == 1) {
                if (products.isNullOrEmpty().not()) {
                    filters?.let {
                        this@ProductListViewModel.appliedFilters.clear()
                        // Inside run, a bare appliedFilters means the response's list, so the view
                        // model's own list is qualified explicitly.
                        appliedFilters?.let { applied ->
                            this@ProductListViewModel.appliedFilters.addAll(applied)
                        }
                        // The "more" sheet lists the filters other than the "more" tile (no image).
                        this@ProductListViewModel.filters = ArrayList(it.filter { filter -> filter.imageUrl != null })
                        list.add(LevelFilterSection(it, appliedFilters))
                    }
                    if (products!!.size > 1) {
                        // sorts here is the response's list, which selectSortByKey also stores as
                        // this view model's sorts.
                        val sortList = sorts
                        if (!sortList.isNullOrEmpty()) {
                            selectSortByKey(sortList, sortBy)
                            list.add(TitleAndSortSection(sortBy, sortByName, sortList))
                        }
                    }
                    list.addAll(products!!)
                }
            } else {
                if (products.isNullOrEmpty().not()) {
                    list.addAll(products!!)
                }
            }
        }
        return list
    }

    internal fun toggleWishList(skuId: Int, merchantId: Int) {
        wishListToggleLiveData.value = WishListRequest(skuId, merchantId)
    }

    /**
     * Calling this again replaces both response LiveData, and observers of the earlier instances
     * stop getting results.
     */
    internal fun setupLiveData() {

        productsRequestLiveData = MutableLiveData<ProductsRequest>()
        productsResponseLiveData = Transformations.switchMap(productsRequestLiveData) {
            // The same mutated productsRequest object is posted every time; setting the value
            // still emits it.
            this@ProductListViewModel.productsRequestLiveData.value?.let {
                repository.getProducts(it, categoryId == 1001)
            }
        }

        wishListToggleLiveData = MutableLiveData<WishListRequest>()
        wishListToggleResponseLiveData = Transformations.switchMap(wishListToggleLiveData) {
            wishListToggleLiveData.value?.let {
                repository.toggleWishList(it)
            }
        }
    }

    /**
     * Example: after a restart pageNo is 0, so page 1 is sent; the next call sends page 2 only
     * once loading has been cleared.
     */
    internal fun loadNextPage() {
        if (loading) return
        loading = true
        productsRequest.pageNo++
        productsRequestLiveData.value = productsRequest
    }

    /**
     * A product without shareText shares nothing. With an image, sharing waits for the download
     * callback; otherwise only the text is shared.
     */
    internal fun share(activity: BaseActivity) {
        when (val item = pendingShareItem) {
            is Product -> {
                item.shareText?.let { shareText ->
                    val originalImage = item.imageUrls?.firstOrNull()?.originalImage
                    if (originalImage != null) {
                        ImageUtil.instance.downloadImage(
                            activity, arrayListOf(originalImage), ShareCallback(
                                shareText = shareText,
                                pendingShareItem = item,
                                activity
                            )
                        )
                    } else {
                        WhatsAppSharer.shareFiles(activity, shareText, arrayListOf(), true)
                    }
                }
            }
        }
        // Cleared at once even while a download is pending, because the callback keeps its own
        // reference to the item.
        pendingShareItem = null
    }


    /**
     * Keeps the text and activity needed to share once ImageUtil reports the saved image URIs.
     */
    private class ShareCallback(
        private val shareText: String,
        private val pendingShareItem: Any,
        private val activity: BaseActivity
    ) : ImageCallback {
        override fun onImagesSaved(uriList: ArrayList<Uri>) {
            WhatsAppSharer.shareFiles(activity, shareText, uriList, true)
        }
    }
}
