package com.app.di.status

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.network.LiveDataCallAdapterFactory
import app.network.ServiceUrl
import app.util.SessionManager
import app.viewmodel.ViewModelFactory
import com.app.R
import com.app.data.product.remote.ProductApi
import com.app.di.cart.ProductRepository
import com.app.di.mapper.ProductListHelpViewModel
import com.app.feature.product.adapter.ProductAdapter
import com.app.models.Resource
import com.app.models.Status
import com.app.models.product.LevelFilterSection
import com.app.models.product.Product
import com.app.models.product.ProductsData
import com.app.models.product.ProductsResponse
import com.app.models.product.TitleAndSortSection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StandInServer

/**
 * The home product feed against the stand-in backend: paging (P1), a new sort (P2) and the "more"
 * filters sheet (P3), through the feed's view model, its adapter and the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListTest {

    /** Hosts the feed's dialogs and hands them the view model factory, as the app's injector does. */
    class Host : AppCompatActivity(), HasAndroidInjector {
        lateinit var factory: ViewModelFactory

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun androidInjector() = AndroidInjector<Any> { (it as? ScreenFragment)?.viewModelFactory = factory }
    }

    private lateinit var server: StandInServer
    private lateinit var viewModel: ProductListHelpViewModel
    private val pages = ArrayList<ProductsData>()
    private val observer = Observer<Resource<ProductsResponse>> {
        if (it?.status == Status.SUCCESS) it.data?.data?.let { data -> pages.add(data) }
    }

    @Before
    fun setUp() {
        SessionManager.createInstance(RuntimeEnvironment.getApplication())
        server = StandInServer.start(0)
        System.setProperty("app.service.url", server.baseUrl())
        val api = Retrofit.Builder().baseUrl(ServiceUrl.apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(ProductApi::class.java)
        viewModel = ProductListHelpViewModel(ProductRepository(api))
        // As ProductListFragment.onAttach and WishlistFragment do for the home feed.
        viewModel.reset()
        viewModel.setupLiveData()
        viewModel.categoryId = 1002
        viewModel.productsResponseLiveData.observeForever(observer)
    }

    @After
    fun tearDown() {
        viewModel.productsResponseLiveData.removeObserver(observer)
        System.clearProperty("app.service.url")
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextPage(load: () -> Unit): ArrayList<Any> {
        val before = pages.size
        load()
        idleUntil { pages.size > before }
        assertEquals(before + 1, pages.size)
        val items = viewModel.buildListItems(pages.last())
        // The list fragment clears the paging guard once items arrived.
        if (items.isNotEmpty()) viewModel.loading = false
        return items
    }

    @Test
    fun laterPagesAreAppendedAfterTheFirst() {
        val first = nextPage { viewModel.loadNextPage() }
        assertTrue(first[0] is LevelFilterSection)
        assertTrue(first[1] is TitleAndSortSection)
        assertEquals(10, first.filterIsInstance<Product>().size)
        val firstSize = first.size
        val adapter = ProductAdapter(first)

        val second = nextPage { viewModel.loadNextPage() }
        assertTrue(second.all { it is Product })
        adapter.updateItems(second)
        assertEquals(firstSize + second.size, adapter.itemCount)
        assertEquals(12, adapter.items.filterIsInstance<Product>().map { it.id }.toSet().size)
    }

    @Test
    fun anotherSortReloadsFromPageOneInThatOrder() {
        nextPage { viewModel.loadNextPage() }
        nextPage { viewModel.loadNextPage() }
        val sorted = nextPage { viewModel.changeSort("price_low") }
        assertTrue(viewModel.isFirstPage)
        assertEquals("price_low", viewModel.sorts.single { it.isSelected }.key)
        val prices = sorted.filterIsInstance<Product>().map { it.costPrice ?: 0.0 }
        assertEquals(10, prices.size)
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun theMoreSheetAppliesTheChosenFilter() {
        val first = nextPage { viewModel.loadNextPage() }
        val tiles = (first[0] as LevelFilterSection).filters
        assertTrue(tiles.any { it.imageUrl == null })
        val choices = viewModel.filters
        assertEquals(tiles.filter { it.imageUrl != null }.map { it.id }, choices.map { it.id })

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ProductListHelpViewModel::class.java to Provider<ViewModel> { viewModel }))
        val sheet = FilterL3MoreBottomDialog.newInstance(1002)
        sheet.show(host.supportFragmentManager, FilterL3MoreBottomDialog.TAG)
        host.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(choices.size, list.adapter!!.itemCount)

        val before = pages.size
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { pages.size > before }
        assertEquals(choices[1].id, viewModel.productsRequest.categoryId)
        assertTrue(pages.last().appliedFilters!!.any { it.id == choices[1].id })
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
    }
}
