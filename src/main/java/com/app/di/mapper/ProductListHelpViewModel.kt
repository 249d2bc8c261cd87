/*
 * Adds two on-demand repository calls to the product list view model: one for help content and one
 * for page-load data. Each call starts when an empty string is written into its own trigger
 * LiveData. switchMap then hands observers of helpLiveData or onPageLoadLiveData the result of
 * that request.
 */
package com.app.di.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.app.di.cart.ProductRepository
import com.app.models.Resource
import com.app.models.product.HelpResponse
import com.app.models.product.OnPageLoadResponse

class ProductListHelpViewModel(repository: ProductRepository) :
    ProductListViewModel(repository) {

    var helpRequested = false
    private val helpQueryHolder by lazy { MutableLiveData<String>() }
    val helpLiveData: LiveData<Resource<HelpResponse>> by lazy {
        Transformations.switchMap(helpQueryHolder) {
            // The value only has to be non-null; the lambda ignores it, because getHelp takes no
            // argument, just as getOnPageLoad below.
            helpQueryHolder.value?.let { repository.getHelp() }
        }
    }

    private val pageLoadQueryHolder by lazy { MutableLiveData<String>() }
    val onPageLoadLiveData: LiveData<Resource<OnPageLoadResponse>> by lazy {
        Transformations.switchMap(pageLoadQueryHolder) {
            pageLoadQueryHolder.value?.let {
                repository.getOnPageLoad()
            }
        }
    }

    fun fireHelpQuery() {
        helpQueryHolder.value = ""
    }

    fun firePageLoadQuery() {
        pageLoadQueryHolder.value = ""
    }

}
