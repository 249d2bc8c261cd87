/*
 * Shows a block of text in a dialog fixed to the bottom of the screen, with a close button. The
 * text is the shared view model's title, set in onViewCreated; a null view model or title leaves
 * it empty. The style is set in onCreate, and the window size, gravity and animation are set in
 * onStart.
 */
package com.app.di.status

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.R
import com.app.databinding.ReadMoreBinding
import app.view.click.onClick
import dagger.android.support.AndroidSupportInjection

class ReadMoreBottomDialog : ScreenFragment() {

    private lateinit var binding: ReadMoreBinding

    companion object {

        /**
         * The screen value is stored under "screen" in the arguments bundle, which is kept when
         * the fragment is recreated.
         */
        fun newInstance(screen: Int): ReadMoreBottomDialog{
            return ReadMoreBottomDialog().apply {
                    arguments = Bundle()
                    arguments?.putInt("screen", screen)
                }
        }

        val TAG: String = ReadMoreBottomDialog::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReadMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is created, so it is sized here rather
        // than in onCreateView.
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialogWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onClick is throttled, so a rapid double tap does not call dismiss twice.
        binding.ivClose.onClick {
           dismiss()
        }

        // replace text by the title
        binding.tvContent.text = viewModel?.title
    }
}
