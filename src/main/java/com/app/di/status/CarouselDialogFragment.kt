/*
 * Shows a full-screen dialog that pages horizontally through a list of product images, with a
 * "current/total" counter and a close button. The images and the starting page come from the view
 * model that ScreenFragment picks for the "screen" code in the arguments, so the caller must store
 * them on that shared view model before showing the dialog. Injection in onAttach comes before
 * ScreenFragment.onCreate, which needs the factory. loadImages then runs from onViewCreated once
 * the binding exists, and the page callback keeps the counter in step as the user swipes.
 */
package com.app.di.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.view.click.onClick
import com.app.R
import com.app.databinding.DialogCarouselBinding
import com.app.ui.product.adapter.ProductImageAdapter
import dagger.android.support.AndroidSupportInjection

 class CarouselDialogFragment : ScreenFragment() {

    companion object {
        val TAG: String = CarouselDialogFragment::class.java.simpleName
        /**
         * The code is kept in the arguments so it survives recreation; ScreenFragment.onCreate
         * reads it back to choose the view model.
         */
        fun newInstance(screen: Int): CarouselDialogFragment {
            val fragment = CarouselDialogFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.let {
                it.putInt("screen", screen)

            }
            return fragment
        }
    }
    private lateinit var binding: DialogCarouselBinding
    override fun onAttach(context: Context) {
        // Must run before super.onAttach so viewModelFactory is set by the time
        // ScreenFragment.onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterDialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=DialogCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Stretches the dialog window over the whole screen in both directions.
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setWindowAnimations(R.style.dialogWindowAnimation);
    }
    private val pageChangeListener=object:ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.viewPagerThumb.let {
                // The page limit is set to the number of images
                val itemCount=it.offscreenPageLimit
                if (itemCount > 1) {
                    // Example: with 3 images, settling on the second page (position 1) shows
                    // "2/3".
                    binding.tvCounter.text=(position + 1).toString() + "/" + itemCount
                    binding.tvCounter.visibility=View.VISIBLE
                } else {
                    binding.tvCounter.visibility=View.GONE
                }

            }

        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }
    private fun loadImages() {
        binding.apply {
            // Nothing loads when ScreenFragment matched no view model or when no image list was
            // stored on it.
            viewModel?.let { productListViewModel ->
                productListViewModel.imageUrls?.let { imageUrls ->
                    if (imageUrls.size > 1) {
                        // Sets the counter for the first page before any scroll event fires; a
                        // single image hides the counter.
                        tvCounter.text="1/" + imageUrls.size
                        tvCounter.visibility=View.VISIBLE
                    } else {
                        tvCounter.visibility=View.GONE
                    }
                    viewPagerThumb.apply {

                        // Keeps every page alive, and the page callback reads this back as the
                        // image count (at least 1, the pager's lowest limit).
                        offscreenPageLimit=maxOf(imageUrls.size, 1)
                        orientation=ViewPager2.ORIENTATION_HORIZONTAL
                        adapter=ProductImageAdapter(imageUrls, null)
                        registerOnPageChangeCallback(pageChangeListener)
                        // Starts on the image whose thumbnail was tapped, as stored on the view
                        // model by the caller.
                        viewModel?.let { productListViewModel ->
                            currentItem=productListViewModel.position}

                    }
                }

            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImages()
        binding.ivClose.onClick {
        dismiss()
        }
    }


}
