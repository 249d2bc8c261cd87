/*
 * Runs a multi-step help, complaint and return dialog for one order, driven by an integer state
 * kept on the view model. newInstance packs the order data into arguments, and onCreate copies
 * them into the view model before any view exists. onViewCreated picks the first state from the
 * return and cannot-cancel/cannot-return flags and makes the Next button act on the current state.
 * It also observes three result LiveData objects that move the state forward on success or back on
 * error. showState swaps the visible layouts and adapters and records the state, so the button
 * handler always acts on the screen last shown. For returns that need photos, picked images
 * collect in view-model lists, upload in parallel on IO, and one shared counter across the upload
 * observers decides when the return request or bank-details screen follows.
 */
package com.app.feature.orders.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.DialogMyOrdersCsBinding
import com.app.ui.navigation.Navigator
import com.app.di.service.OrderComplaintViewModel
import com.app.feature.orders.adapter.HelpOptionsAdapter
import com.app.feature.orders.adapter.ImagePreviewGridAdapter
import com.app.models.Resource
import com.app.models.Status
import com.app.models.orders.CancelBankDetailsRequest
import com.app.models.orders.HelpOptions
import com.app.models.orders.Options
import com.app.models.orders.OrderCancelRequest
import com.app.models.orders.ReturnUploadData
import app.util.CrashLogger
import app.util.DialogUtils
import app.util.GsonHelper
import app.util.StringUtils
import app.view.click.onClick
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Acts as its own coroutine scope on the main dispatcher, and listens to the option list and the
 * image grid through the two adapter listener interfaces.
 */
class OrdersCustomerSolutionDialogFragment : DialogFragment(), ImagePreviewGridAdapter.ImagePreviewListener, HelpOptionsAdapter.HelpOptionListener, CoroutineScope {

    /**
     * Created in onCreate as a SupervisorJob, so one failing upload child does not cancel its
     * siblings. It is cancelled in onDismiss.
     */
    private lateinit var job  : Job

    /**
     * Resolved lazily on first use, which is readArguments inside onCreate. By then onAttach has
     * injected viewModelFactory; any earlier access would hit the uninitialised lateinit factory.
     */
    val viewModel: OrderComplaintViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OrderComplaintViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var binding : DialogMyOrdersCsBinding

    /**
     * Read on each access, so launch only works after onCreate has assigned job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object FACTORY {
        private val TAG  = OrdersCustomerSolutionDialogFragment::class.java.simpleName

        fun getTag():String{
            return TAG
        }

        /**
         * source is nullable with an empty default. helpOptions is serialised to JSON only when
         * non-null; otherwise the view model's helpOptions is left unset, and states 1000 and 1003
         * then dismiss the dialog.
         */
        fun newInstance(
            orderId: Long,
            orderState: String?,
            helpOptions: HelpOptions?,
            source      : String?                  = "",
            isCannotReturn : Boolean = false,
            isCannotCancel : Boolean = false,
            isReturn : Boolean = false,
            paymentType : String = ""): OrdersCustomerSolutionDialogFragment {

            val args = Bundle().apply {
                putLong("order_id", orderId)
                putString("order_state", orderState)
                putString("source",source)
                if (helpOptions != null) putString("extra_help_options", GsonHelper.toJson(helpOptions))
                putString("payment_type",paymentType)
                putBoolean("is_return",isReturn)
                putBoolean("is_cannot_return",isCannotReturn)
                putBoolean("is_cannot_cancel",isCannotCancel)
            }

            val fragment = OrdersCustomerSolutionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is in place before any later
        // lifecycle step can touch viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job must exist before anything calls launch. A job cancelled by an earlier dismiss
        // is replaced here when the fragment is created again.
        job  = SupervisorJob()
        // Runs on every onCreate, including recreation, so the view model is refilled from the
        // same arguments each time.
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  DialogMyOrdersCsBinding.inflate(inflater,container,false)
        // Replaces the root's layout params so the content fills the dialog window in both
        // directions.
        binding.rootRl.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The checks run in order, so isReturn wins over the others. For example, isReturn=true
        // with isCannotCancel=true opens state 1003, not 1005. With no flags set, state 1000 is
        // shown.
        when {
            viewModel.isReturn    -> showState(1003)
            viewModel.isCannotCancel-> showState(1005)
            viewModel.isCannotReturn -> showState(1004)
            else -> showState(1000)
        }


        // Dispatches on viewModel.currentState, which showState sets. States 999, 1002, 1004 and
        // 1005 have no branch, so Next does nothing there.
        binding.txtNext.onClick {
            when(viewModel.currentState){
                1000 -> {
                    // The validator returns an error message. A null or empty result counts as
                    // valid, and then the complaint is submitted.
                    val requestError = viewModel.validateDescription()
                    if (StringUtils.isNullOrEmptyOrNullString(requestError)){
                        viewModel.submitUserComplaint()
                    }else{
                        DialogUtils.showToast(context,requestError)
                    }

                }

                1001 -> {
                    // Reads the two inputs that only state 1001 makes visible. A null description
                    // on the selected option is sent as an empty string.
                    val landmark = binding.landmarkET.text.toString()

                    val contact =binding.altMobileNumberET.text.toString()
                    viewModel.submitAdditionalDetails(
                        mobileNumber = contact,
                        landmark = landmark,
                        description = viewModel.selectedOption.description.orEmpty())
                }

                // Routes on the chosen option. If it has secondLevel, the list is replaced with
                // the sub-options (10031). Otherwise, if imageUpload is set, the photo step (1006)
                // is shown. Otherwise a return request is placed on returnOrderTrigger straight
                // away.
                1003 -> {
                    val requestError = viewModel.validateSelectedOption()
                    if (StringUtils.isNullOrEmptyOrNullString(requestError)){
                        if (viewModel.selectedOption.secondLevel != null){
                            showState(10031)
                        }else {
                            if (viewModel.selectedOption.imageUpload) {
                                showState(1006)
                            } else {
                                viewModel.returnOrderTrigger.value = OrderCancelRequest(
                                        viewModel.orderId,
                                        null,
                                        viewModel.selectedOption.id,
                                        viewModel.source)
                            }
                        }
                    }else{
                        DialogUtils.showToast(context,requestError)
                    }
                }
                // Same routing as 1003, applied to the option picked from the sub-option list, so
                // the chain repeats for as many levels as secondLevel nests. Example: option A has
                // secondLevel [B]. Picking A shows B in 10031. If B has no secondLevel and
                // imageUpload is true, the next step is 1006.
                10031 -> {
                    val requestError = viewModel.validateSelectedOption()
                    if (StringUtils.isNullOrEmptyOrNullString(requestError)){
                        if (viewModel.selectedOption.secondLevel != null){
                            showState(10031)
                        }else {
                            if (viewModel.selectedOption.imageUpload) {
                                showState(1006)
                            } else {
                                viewModel.returnOrderTrigger.value = OrderCancelRequest(
                                        viewModel.orderId,
                                        null,
                                        viewModel.selectedOption.id,
                                        viewModel.source)
                            }
                        }
                    }else{
                        DialogUtils.showToast(context,requestError)
                    }
                }

                1006 -> {
                    // Images are validated first; only when there is no error does uploadImage
                    // start.
                    val requestError = viewModel.validateImages()
                    if (StringUtils.isNullOrEmptyOrNullString(requestError)){
                        // the upload observer goes on by payment type once the images are sent
                        uploadImage()

                    }else{
                        DialogUtils.showToast(context,requestError)
                    }
                }

            }

        }

        binding.closeIV.onClick {
            dismiss()
        }

        try {
            // Complaint submission result. LOADING shows the spinner, SUCCESS fills the details
            // step and moves to 1001, and ERROR shows a toast and returns to the option list in
            // 1000.
            viewModel.saveUserComplaintResult.observe(this, Observer {

                it?.let {
                    try {
                        when(it.status){
                            Status.LOADING ->{
                                showState(999)
                            }

                            Status.SUCCESS ->{

                                val data = it.data
                                data?.let {
                                    // Only non-empty server values are written, so a blank
                                    // alternateContact or landmark does not clear what the user
                                    // already typed.
                                    if (!StringUtils.isNullOrEmptyOrNullString(it.alternateContact))binding.altMobileNumberET.setText(it.alternateContact)
                                    if (!StringUtils.isNullOrEmptyOrNullString(it.landmark))binding.landmarkET.setText(it.landmark)

                                    // Kept on the view model because showState(1001) reads the
                                    // header and subheader from there.
                                    viewModel.detailsHeader = it.headerText.title
                                    viewModel.detailsSubHeader = it.headerText.header
                                    viewModel.bindFlag(true)
                                    showState(1001)

                                }
                            }
                            Status.ERROR   -> {
                                DialogUtils.showToast(context,"Request Failed")
                                showState(1000)
                            }
                            else -> {

                            }
                        }
                    }catch (e : Exception){
                        CrashLogger.recordError(e)
                    }
                }

            })
        } catch (e : Exception) {
            CrashLogger.recordError(e)
        }

        try {
            // Details submission result. SUCCESS moves to the success panel in 1002 with the
            // returned title and header. ERROR stays on 1001, and the typed inputs remain in their
            // fields.
            viewModel.saveComplaintDetailsResult.observe(this, Observer {

                it?.let {
                    try {
                        when(it.status){
                            Status.LOADING ->{
                                showState(999)
                            }

                            Status.SUCCESS ->{

                               val data = it.data
                                viewModel.successHeader = data?.title
                                viewModel.successSubHeader = data?.header
                                viewModel.bindFlag(true)
                                showState(1002)
                            }
                            Status.ERROR   -> {
                                DialogUtils.showToast(context,"Request Failed")
                                showState(1001)
                            }
                            else -> {

                            }
                        }
                    }catch (e : Exception){
                        CrashLogger.recordError(e)
                    }
                }

            })
        } catch (e : Exception) {
            CrashLogger.recordError(e)
        }

        // Captured by the return observer below so its SUCCESS branch runs only once, even if the
        // LiveData emits SUCCESS again. The flag is local to this onViewCreated call, so a new
        // view starts with it false.
        var flag = false

        try {
            viewModel.returnOrderResult.observe(this, Observer {
                it?.let {
                    try {
                        when(it.status){
                            Status.LOADING ->{
                                showState(999)
                            }
                            Status.SUCCESS ->{
                                if (!flag) {
                                    flag = true
                                    val data = it.data
                                    // Only the subheader is replaced by the response message;
                                    // successHeader keeps whatever was set earlier.
                                    viewModel.successSubHeader = data?.message
                                    showState(1002)
                                }
                            }
                            Status.ERROR   -> {
                                DialogUtils.showToast(context,"Request Failed")
                                // On error the flow goes back to 1003, whether the request came
                                // from 1003, 10031 or the photo upload path.
                                showState(1003)
                            }
                            else -> {

                            }
                        }
                    }catch (e : Exception){
                        CrashLogger.recordError(e)
                    }
                }


            })
        } catch (e : Exception) {
            CrashLogger.recordError(e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling the job also cancels an unfinished uploadImage coroutine. Any later launch in
        // this scope starts already cancelled until onCreate creates a new job.
        job.cancel()
        binding.unbind()
        super.onDismiss(dialog)
    }

    override fun onOptionSelected(helpOptionsViewHolder: HelpOptionsAdapter.HelpOptionsViewHolder) {
        // The last tapped option is the one the Next handler validates. Recolouring the Next label
        // marks that a choice now exists.
        viewModel.selectedOption = helpOptionsViewHolder.option
        context?.let {
            binding.txtNext.setTextColor(ContextCompat.getColor(it,R.color.blue_00a4eb))
        }

    }
    override fun onAddPhotoClicked(holder: ImagePreviewGridAdapter.ViewHolder) {
        activity?.let {
            // Only a BaseActivity host can open the gallery; with any other host the tap has no
            // effect.
            if (it is BaseActivity) it.helper.openGallery()
        }
    }

    private fun readArguments(){
        arguments?.apply {
            // Present only when newInstance received non-null helpOptions.
            getString("extra_help_options")?.run {
                viewModel.helpOptions = GsonHelper.fromJson(this, HelpOptions::class.java, "")
            }

            viewModel.orderId   = getLong("order_id")
            // Missing string arguments become empty strings, and missing booleans become false.
            viewModel.bindNote(getString("order_state",""))
            viewModel.source = getString("source", "")
            viewModel.paymentType = getString("payment_type", "")

            viewModel.isReturn    = getBoolean("is_return")
            viewModel.isCannotReturn = getBoolean("is_cannot_return")
            viewModel.isCannotCancel = getBoolean("is_cannot_cancel")
        }

    }

    /**
     * Opens the bank-details screen with a payload built from the order id and selected option id,
     * then dismisses the dialog. If the option id is null, nothing happens and the dialog stays
     * open. Any exception is only logged as info.
     */
    private fun launchBankDetails(){
        activity?.let {
            try {
                val bundle = Bundle()
                viewModel.selectedOption.id?.run {
                    val requestPayload = CancelBankDetailsRequest(
                        viewModel.orderId,
                        this,
                        null,
                        null,
                        null,
                        null)
                    bundle.putString("data_return",GsonHelper.toJson(requestPayload))
                    bundle.putString("screen_default_bank", "bank")
                    bundle.putBoolean("bank_only_view", true)
                    it.startActivity(Navigator.createIntent(it , 6 , bundle))
                    dismiss()
                }

            }catch (e : Exception){
               CrashLogger.logInfo(e.toString())
            }
        }
    }

   // Shows the screen for the given state and remembers it for the next button
   private fun showState(state:Int){

        // Set before the when, so a nested showState(1002) from the null-options path overwrites
        // it with the final state.
        viewModel.currentState = state

        when(state){
            999 -> {
                binding.llMain.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llLoading.visibility = VISIBLE
            }

            // Shows the option list with a title and header, each hidden when empty. If options is
            // null, it jumps to the success panel using the helpOptions title and header. If
            // helpOptions itself is null, the dialog is dismissed.
            1000 ->{
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llMain.visibility = VISIBLE
                binding.recyclerViewHelpOptions.visibility = VISIBLE
                binding.altMobileNumberET.visibility = GONE
                binding.landmarkET.visibility = GONE
                binding.txtNext.text = getString(R.string.next).uppercase(Locale.getDefault())

                viewModel.helpOptions?.let {  helpOptions ->
                    helpOptions.options?.let {
                        // The adapter reports taps back through onOptionSelected on this fragment.
                        binding.recyclerViewHelpOptions.adapter = HelpOptionsAdapter(it as ArrayList<Options>,this)

                        if (!StringUtils.isNullOrEmptyOrNullString(helpOptions.title)){
                            binding.txtHeader.visibility = VISIBLE
                            binding.txtHeader.text = helpOptions.title
                        }else{
                            binding.txtHeader.visibility = GONE
                        }

                        if (!StringUtils.isNullOrEmptyOrNullString(helpOptions.header)){
                            binding.txtSubHeader.visibility = VISIBLE
                            binding.txtSubHeader.text = helpOptions.header
                        }else{
                            binding.txtSubHeader.visibility = GONE
                        }

                    } ?: run {
                        viewModel.successHeader = helpOptions.title
                        viewModel.successSubHeader = helpOptions.header
                        showState(1002)
                    }

                } ?: kotlin.run {
                    dismiss()
                }

            }

            // Hides the option list, shows the mobile and landmark inputs, and labels the button
            // Submit. The header and subheader come from the complaint result stored in the view
            // model.
            1001 ->{
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llMain.visibility = VISIBLE
                binding.recyclerViewHelpOptions.visibility = GONE
                binding.altMobileNumberET.visibility = VISIBLE
                binding.landmarkET.visibility = VISIBLE

                binding.txtNext.text = getString(R.string.submit).uppercase(Locale.getDefault())
                binding.txtHeader.text = viewModel.detailsHeader

                if (!StringUtils.isNullOrEmptyOrNullString(viewModel.detailsSubHeader)){
                    binding.txtSubHeader.visibility = VISIBLE
                    binding.txtSubHeader.text = viewModel.detailsSubHeader
                }else{
                    binding.txtSubHeader.visibility = GONE
                }

            }

            // Shows only the success panel. The subheader is hidden when successSubHeader is null
            // or empty.
            1002 ->{

                viewModel.bindFlag(true)
                binding.llMain.visibility = GONE
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = VISIBLE
                binding.txtSuccessHeader.text = viewModel.successHeader

                if (!StringUtils.isNullOrEmptyOrNullString(viewModel.successSubHeader)){
                    binding.txtSuccessSubHeader.visibility = VISIBLE
                    binding.txtSuccessSubHeader.text = viewModel.successSubHeader
                } else{
                    binding.txtSuccessSubHeader.visibility = GONE
                }

            }

            // Like 1000, except the title is always assigned and never hidden, even when empty.
            1003 ->{
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llMain.visibility = VISIBLE
                binding.recyclerViewHelpOptions.visibility = VISIBLE
                binding.altMobileNumberET.visibility = GONE
                binding.landmarkET.visibility = GONE
                binding.txtNext.text = getString(R.string.next).uppercase(Locale.getDefault())

                viewModel.helpOptions?.let { helpOptions ->
                    helpOptions.options?.let {
                        binding.recyclerViewHelpOptions.adapter = HelpOptionsAdapter(it as ArrayList<Options>,this)
                        binding.txtHeader.text = helpOptions.title

                        if (!StringUtils.isNullOrEmptyOrNullString(helpOptions.header)){
                            binding.txtSubHeader.visibility = VISIBLE
                            binding.txtSubHeader.text = helpOptions.header
                        }else{
                            binding.txtSubHeader.visibility = GONE
                        }
                    } ?: run {
                        viewModel.successHeader = helpOptions.title
                        viewModel.successSubHeader = helpOptions.header
                        showState(1002)
                    }

                } ?: kotlin.run {
                    dismiss()
                }

            }

            // States 1004 and 1005 render the same panel. With null helpOptions, both texts are
            // set to null.
            1004->{
                binding.llMain.visibility = GONE
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llCancelOrReturn.visibility = VISIBLE
                binding.txtCancelOrReturnHeader.text = viewModel.helpOptions?.title
                binding.txtCancelOrReturnSubHeader.text = viewModel.helpOptions?.header
            }

            1005->{
                binding.llMain.visibility = GONE
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llCancelOrReturn.visibility = VISIBLE
                binding.txtCancelOrReturnHeader.text = viewModel.helpOptions?.title
                binding.txtCancelOrReturnSubHeader.text = viewModel.helpOptions?.header
            }

            // Turns the option list into a three-column image grid backed by placeholderImages,
            // with this fragment as the listener for add-photo taps.
            1006->{
                binding.llLoading.visibility = GONE
                binding.llSuccess.visibility = GONE
                binding.llMain.visibility = VISIBLE
                binding.recyclerViewHelpOptions.visibility = VISIBLE
                binding.altMobileNumberET.visibility = GONE
                binding.landmarkET.visibility = GONE
                binding.llOption.visibility = VISIBLE
                binding.returnInfoRl.visibility = VISIBLE
                binding.txtNext.text = getString(R.string.request_return).uppercase(Locale.getDefault())
                binding.recyclerViewHelpOptions.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.recyclerViewHelpOptions.adapter = ImagePreviewGridAdapter(viewModel.placeholderImages , this)
            }

            // Converts each sub-option to an Options entry, mapping its text to title. The button
            // is greyed until onOptionSelected recolours it. If the selected option has no
            // secondLevel, only currentState changes.
            10031 -> {
                viewModel.selectedOption.secondLevel?.let { secondLevelOptions ->
                    val helpOptions : ArrayList<Options> = arrayListOf()
                    secondLevelOptions.forEach {
                        helpOptions.add(Options(
                                id = it.id,
                                title = it.text,
                                imageUpload = it.imageUpload,
                                secondLevel = it.secondLevel))
                    }
                    binding.txtNext.text = getString(R.string.request_return).uppercase(Locale.getDefault())
                    context?.let {
                        binding.txtNext.setTextColor(ContextCompat.getColor(it,R.color.greyDarka0a0a0))
                    }
                    binding.recyclerViewHelpOptions.adapter = HelpOptionsAdapter(helpOptions,this)

                    if (!StringUtils.isNullOrEmptyOrNullString(viewModel.selectedOption.title)){
                        binding.txtHeader.visibility = VISIBLE
                        binding.txtHeader.text = viewModel.selectedOption.title
                    }else{
                        binding.txtHeader.visibility = GONE
                    }
                }
            }

        }

    }

    /**
     * Takes a gallery uri when one is given; otherwise it falls back to the helper's captured
     * photoUri. Both lists receive the new entry at index 0. placeholderImages feeds the grid, and
     * selectedImages holds resolved paths for uploadImage.
     */
    fun addPickedImage(uri : Uri?){

        var isProcessed = false
        uri?.let { currentImage ->
            activity?.let {
                if (it is BaseActivity) {
                    val instance = it.helper
                    viewModel.placeholderImages.add(0, currentImage)
                    viewModel.selectedImages.add(0, Uri.parse(instance.resolveImagePath(currentImage, requireContext())))
                }
                // Set whenever an activity exists, even a non-BaseActivity one, so the camera
                // fallback is skipped in that case too.
                isProcessed = true
            }

        }

        if (!isProcessed){
            activity?.let {
                if (it is BaseActivity) {
                    val instance = it.helper
                    instance.photoUri?.let { tempUri ->
                        instance.getCapturedImagePath(requireContext()).takeUnless {
                            StringUtils.isNullOrEmptyOrNullString(it)
                        }?.let { path ->
                            viewModel.placeholderImages.add(0, tempUri)
                            viewModel.selectedImages.add(0, Uri.parse(path))
                        }
                    }

                }
            }

        }

        // Matches the add(0, ...) calls above, so the grid shows the new image first.
        binding.recyclerViewHelpOptions.adapter?.notifyItemInserted(0)

        // Caps the grid list. Example: with 4 entries, an added image makes 5, the entry at index
        // 4 is removed, and removal is notified at position 4, the size after removal.
        if(viewModel.placeholderImages.size >= 5) {
            viewModel.placeholderImages.removeAt(viewModel.placeholderImages.size - 1)
            binding.recyclerViewHelpOptions.adapter?.notifyItemRemoved(viewModel.placeholderImages.size)
        }
    }

    // Finishes the return request once the last image upload has succeeded; if it failed, the images are offered again
    inner class UploadResultObserver(private val completed: Ref.BooleanRef, private val counter: Ref.IntRef, private val uploads: MutableList<Deferred<LiveData<Resource<ReturnUploadData>>>>) : Observer<Resource<ReturnUploadData>> {
        /**
         * counter is shared by every observer from one uploadImage call, while completed belongs
         * to a single upload, so each success is counted once. Example with 3 uploads: successes
         * move counter 0→1→2, and the third success sees 2 == size-1 and finishes. Example with 2
         * uploads, one success then one error: counter goes 0→1 and then 1→2, which equals the
         * size, so 1006 is shown again.
         */
        override fun onChanged(t: Resource<ReturnUploadData>?) {
            t?.let {
                try {
                    when(it.status){
                        Status.LOADING ->{
                            // Any upload still loading puts the whole dialog back on the spinner.
                            showState(999)
                        }
                        Status.SUCCESS -> {
                            if (!completed.element) {
                                completed.element = true
                                if (counter.element == uploads.size - 1) {
                                    // A payment type of COD, in any letter case, goes to bank
                                    // details. Any other type shows success first and then places
                                    // the return request.
                                    if (viewModel.paymentType.equals("COD",true)) {
                                        launchBankDetails()
                                    }else{
                                        viewModel.successHeader = "Request Submitted"
                                        viewModel.bindFlag(true)
                                        showState(1002)
                                        viewModel.returnOrderTrigger.value = OrderCancelRequest(
                                                viewModel.orderId,
                                                null,
                                                viewModel.selectedOption.id,
                                                viewModel.source)
                                    }
                                } else {
                                    counter.element++
                                }
                            }
                        }
                        Status.ERROR -> {
                            if(!completed.element){ counter.element++}
                          CrashLogger.logInfo("Upload Failed")
                            // the last upload to report failed: back to the images, to send them again
                            if (counter.element == uploads.size) {
                                DialogUtils.showToast(context,"Request Failed")
                                showState(1006)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    CrashLogger.recordError(e)
                } }
        }
    }

    /**
     * Runs on the main dispatcher and starts one IO async call per selected image whose uri is not
     * Uri.EMPTY and whose path is non-null. The index passed is the position in selectedImages, so
     * skipped entries leave gaps in the numbering. awaitAll only waits for the LiveData objects to
     * be built; results arrive later through the observers. With no eligible images, nothing is
     * observed and the state stays on 1006.
     */
    private fun uploadImage(){
        launch {
        val uploads: MutableList<Deferred<LiveData<Resource<ReturnUploadData>>>> = arrayListOf()
            viewModel.selectedImages.forEachIndexed { index, file ->
            if (Uri.EMPTY != file) {
                file.path.run {
                    if (this != null) {
                        uploads.add(async(Dispatchers.IO) { uploadReturnImage(this@run, index) })
                    }
                }
            }
        }

        // A single counter for all uploads lets each observer tell whether it is reporting the
        // last result.
        val counter = Ref.IntRef()
        counter.element = 0

        val responses = uploads.awaitAll()
        responses.forEach { liveData ->
            if (liveData != null) {
                // A fresh flag for each LiveData keeps repeated emissions from one upload from
                // advancing the shared counter twice.
                val completed = Ref.BooleanRef()
                completed.element = false
                try {
                    liveData.observe(this@OrdersCustomerSolutionDialogFragment, UploadResultObserver(completed, counter, uploads))
                } catch (ex: Exception) {
                    CrashLogger.recordError(ex)
                }
            }
        }
    }
    }

    /**
     * Function to handle image upload
    */
    private fun uploadReturnImage(imagePath : String, index: Int) : LiveData<Resource<ReturnUploadData>> {
        // Builds a multipart request with the image under the field name "file", plus plain-text
        // parts for the type, the image index and the order id. The repository returns the result
        // as LiveData.
        val imageFile = File(imagePath)
        val reqFile = RequestBody.create(MediaType.parse("image/*"), imageFile)
        val body = MultipartBody.Part.createFormData("file", imageFile.name, reqFile)
        val imageTypeReqBody: RequestBody = RequestBody.create(MediaType.parse("text/plain"), "returnorder")
        val imageIndexReqBody: RequestBody = RequestBody.create(MediaType.parse("text/plain"), index.toString())
        val orderIdReqBody: RequestBody = RequestBody.create(MediaType.parse(""), viewModel.orderId.toString())
        return viewModel.repository.uploadReturnImage(body,imageTypeReqBody,imageIndexReqBody,orderIdReqBody)

    }

}
