/*
 * Walks the return flow of a delivered order whose reason needs a photo, and checks the gallery's
 * album list. Photos is a ContentProvider registered under MediaStore.AUTHORITY that answers every
 * query from a static list of JPEG files, which photos() writes to the cache dir and stop clears.
 * returnWithPhoto picks the "Product is damaged" reason and opens the add-photo chooser; through
 * pick it then drives two nested StandardActivity screens started for a result, album first and
 * photo second, and hands each result back by hand. The COD test expects the upload followed by
 * the bank details screen, the prepaid test expects the upload and a success text, and the last
 * test counts every photo in the All album.
 */
package com.app.feature.orders

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.feature.common.StandardActivity
import com.app.feature.orders.fragment.OrderDetailsFragment
import com.app.feature.orders.fragment.OrdersCustomerSolutionDialogFragment
import com.app.testing.StandIn
import com.app.testing.StandIn.Companion.idleUntil
import com.app.testing.StandIn.Companion.laidOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.FileOutputStream

/** O4: a delivered COD order is returned for a reason that needs photos; the photo is uploaded, then the refund account is asked for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReturnOrderTest {

    private val standIn = StandIn()

    @After
    fun stop() {
        standIn.stop()
        // files sits in a companion object and outlives the test instance, so clearing it keeps
        // one test's photos out of the next.
        Photos.files.clear()
    }

    /** The device's part: its media store, listing the photos on the device, each in the album of its folder. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                // Every query ignores uri, selection, args and order and lists all files, with the
                // file's index as the row id. For each requested column, _ID gets the index, DATA
                // gets the path and any other column gets the parent folder's name, so
                // Camera/a.jpg falls in album Camera. A null projection makes the !! throw.
                files.forEachIndexed { id, file ->
                    addRow(projection!!.map {
                        when (it) { MediaStore.Images.Media._ID -> id; MediaStore.Images.Media.DATA -> file.path; else -> file.parentFile!!.name }
                    })
                }
            }
        /**
         * The remaining operations do nothing: no type, no insert, and zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Static, so the test can fill the list without a handle on the provider instance that
         * setupContentProvider creates.
         */
        companion object { val files = ArrayList<File>() }
    }

    /** Starts the screen that [from] asked for with a result, and hands that result back to it. */
    private fun pick(from: Activity, act: (StandardActivity) -> Unit) {
        var request: ShadowActivity.IntentForResult? = null
        // Keeps from's next result request. Clearing the started activities afterwards stops a
        // later pick from seeing the same request again.
        idleUntil { shadowOf(from).nextStartedActivityForResult?.also { request = it } != null }
        shadowOf(from).clearNextStartedActivities()
        // Robolectric records the start but does not launch the screen, so the test builds
        // StandardActivity from the requested intent itself.
        val screen = Robolectric.buildActivity(StandardActivity::class.java, request!!.intent).setup().get()
        // An always-true condition, used so the screen's queued setup can run before act touches
        // it.
        idleUntil { true }
        act(screen)
        // The screen has to finish itself before its result is read.
        idleUntil { screen.isFinishing }
        // Hands the screen's result code and intent back to from under the original request code,
        // as the system would once the screen finishes.
        shadowOf(from).callOnActivityResult(request!!.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Each picker screen's list is R.id.recyclerCustomGallery, and it passes through laidOut
     * before view holders are looked up by position.
     */
    private fun list(activity: Activity) = laidOut(activity.findViewById(R.id.recyclerCustomGallery)!!)

    /** Puts photos on the device, each in the album named by its folder. */
    private fun photos(vararg paths: String) {
        val app = RuntimeEnvironment.getApplication()
        paths.forEach { path ->
            Photos.files.add(File(app.cacheDir, path).also { file ->
                file.parentFile!!.mkdirs()
                // Each path becomes a real 40×30 JPEG under the cache dir, and its parent folders
                // are created first.
                FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            })
        }
        // The provider is registered and storage read and write are granted only after the files
        // exist.
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The delivered order's return for "Product is damaged" with one photo picked, up to its submit; returns the dialog's view. */
    private fun returnWithPhoto(activity: StandardActivity): View {
        val details = activity.supportFragmentManager.fragments.first { it is OrderDetailsFragment } as OrderDetailsFragment
        // The test waits for rejectTV to turn selected before clicking it.
        idleUntil { details.binding.rejectTV.isSelected }
        details.binding.rejectTV.performClick()

        // the server's return reasons, in order
        var dialog: OrdersCustomerSolutionDialogFragment? = null
        // The dialog's options come from the server, and four rows must be shown before any is
        // touched.
        idleUntil {
            dialog = activity.supportFragmentManager.fragments.firstOrNull { it is OrdersCustomerSolutionDialogFragment } as OrdersCustomerSolutionDialogFragment?
            dialog?.view?.findViewById<RecyclerView>(R.id.recyclerViewHelpOptions)?.adapter?.itemCount == 4
        }
        val view = dialog!!.requireView()
        val options = view.findViewById<RecyclerView>(R.id.recyclerViewHelpOptions)!!
        idleUntil { options.findViewHolderForAdapterPosition(1) != null }
        val damaged = options.findViewHolderForAdapterPosition(1)!!.itemView
        // Position 1 is asserted to be "Product is damaged" before the click, so a reordered
        // server list fails here instead of picking the wrong reason.
        assertEquals("Product is damaged", damaged.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        damaged.findViewById<View>(R.id.ll_sub_root)!!.performClick()
        idleUntil { true }
        // txtNext moves the dialog to its photo step, and that step reuses the same options
        // RecyclerView.
        view.findViewById<View>(R.id.txtNext)!!.performClick()

        // this reason asks for photos: the add-photo tile, the chooser's gallery, the album, the photo
        idleUntil { options.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.addPhotoLl)?.isShown == true }
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addPhotoLl)!!.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The chooser is an AlertDialog; its gallery entry starts the first result screen from
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.chooseFromGalleryTV)!!.performClick()
        // The picks are nested: activity starts the album screen, and picking the album at
        // position 1, the first album after All, starts the photo screen from the album screen.
        // Each result is then handed back one level.
        pick(activity) { album ->
            list(album).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            pick(album) { gallery ->
                list(gallery).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                // The title counts the selection, and waiting for "1 Selected" makes sure the
                // click registered before OK is pressed.
                idleUntil { gallery.supportActionBar!!.title == "1 Selected" }
                gallery.findViewById<View>(R.id.btnGalleryOk)!!.performClick()
            }
        }
        // The options list growing to two rows is the sign that the photo came back to the dialog;
        // the second txtNext then submits.
        idleUntil { options.adapter!!.itemCount == 2 }
        view.findViewById<View>(R.id.txtNext)!!.performClick()
        return view
    }

    private fun openDetails(orderId: Long): StandardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 1).putExtra("bundle", Bundle().apply { putLong("order_id", orderId) })
        return Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get()
    }

    @Test
    fun returnWithPhotoUploadsItAndAsksForTheRefundAccount() {
        val buyer = standIn.signUp("9876543210")
        val orderId = standIn.placeCodOrder(buyer)
        standIn.server.advanceOrder(orderId)
        standIn.server.advanceOrder(orderId)
        standIn.logIn(buyer)
        photos("Camera/damage.jpg")
        val activity = openDetails(orderId)
        returnWithPhoto(activity)

        // after the upload, the COD refund goes to the bank details screen carrying the return
        var next: Intent? = null
        // Takes the first activity that the details screen starts after submitting.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(1, standIn.server.returnPhotosOf(orderId).size)
        // fragId 6 with "bank" as the default screen. The return travels as JSON in data_return.
        assertEquals(6, next!!.getIntExtra("fragId", -1))
        val bundle = next!!.getBundleExtra("bundle")!!
        assertEquals("bank", bundle.getString("screen_default_bank"))
        assertTrue(bundle.getString("data_return")!!.contains("\"reasonId\":12"))
    }

    @Test
    fun prepaidReturnUploadsThePhotoBeforeItIsPlaced() {
        val buyer = standIn.signUp("9876543210")
        // A prepaid order is built through the checkout endpoints instead of placeCodOrder. The
        // redirect returns a paymentId, markPaid marks it paid on the server, authorise follows,
        // and the order id is then read from the first entry of page 1 of myorders/list.
        val payment = standIn.post("checkout/cart/redirect", "{\"productId\":101,\"name\":\"Asha\",\"mobile\":\"${buyer.mobile}\"," +
                "\"streetAddress\":\"1 Main Road\",\"pincode\":\"110001\",\"mode\":\"PAYTM_PG\"}", buyer.token).getAsJsonObject("data").get("paymentId").asString
        standIn.server.markPaid(payment)
        standIn.post("checkout/authorise", "{\"paymentId\":\"$payment\"}", buyer.token)
        val orderId = standIn.post("myorders/list", "{\"pageNo\":1}", buyer.token).getAsJsonObject("data")
            .getAsJsonArray("orders")[0].asJsonObject.get("id").asLong
        // Two advanceOrder calls, the same as for the COD order above.
        standIn.server.advanceOrder(orderId)
        standIn.server.advanceOrder(orderId)
        standIn.logIn(buyer)
        photos("Camera/damage.jpg")

        val view = returnWithPhoto(openDetails(orderId))
        // No bank screen follows here. The dialog's own success text mentioning the return request
        // ends the flow, and the server must then hold one photo for the order.
        idleUntil { view.findViewById<TextView>(R.id.txtSuccessSubHeader)!!.text.contains("return request") }
        assertEquals(1, standIn.server.returnPhotosOf(orderId).size)
    }

    @Test
    fun allAlbumCountsThePhotosOfEveryAlbum() {
        photos("Camera/a.jpg", "Camera/b.jpg", "Screenshots/c.jpg")
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardActivity::class.java)
            .putExtra("fragId", 11).putExtra("bundle", Bundle().apply { putInt("max_number_to_select", 1) })
        val all = list(Robolectric.buildActivity(StandardActivity::class.java, intent).setup().get())
            .findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 is the All album, and its count of 3 adds Camera's two photos to Screenshots' one.
        assertEquals("All", all.findViewById<TextView>(R.id.folderNameTV)!!.text.toString())
        assertEquals("3", all.findViewById<TextView>(R.id.countTV)!!.text.toString())
    }
}
