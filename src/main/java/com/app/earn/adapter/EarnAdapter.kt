/*
 * Turns a mixed list of EarnSummary and RefereeSection items into refer-and-earn rows.
 * getItemViewType picks a layout id from the item's class and cartName. onCreateViewHolder
 * inflates that id and picks a holder by it, and onBindViewHolder casts the item and calls that
 * holder's bind. Video holders create ExoPlayer instances when needed and register them in the
 * shared players map, which pauseAllPlayers and releasePlayers walk; players are only released by
 * releasePlayers. Taps are reported to actionListener, write a checked phone number into the view
 * model, navigate, or open a dialog fragment, and binding rows near the end calls the
 * LoadMoreListener set through setListener.
 */
package com.app.earn.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import base.activities.BaseActivity
import com.app.R
import com.app.databinding.EarnAppCreatedItemBinding
import com.app.databinding.ItemEarnBannerBinding
import com.app.databinding.ItemEarnBenefitSectionBinding
import com.app.databinding.ItemEarnCancelableVideoTileBinding
import com.app.databinding.ItemEarnCreateYourAppBinding
import com.app.databinding.EarningSummaryBinding
import com.app.databinding.EarningSummaryShareBinding
import com.app.databinding.ItemEarnInviteCardBinding
import com.app.databinding.ItemEarnPaytmTileBinding
import com.app.databinding.VideoTileBinding
import com.app.databinding.ItemEarnSignupAndOrderCreditTileBinding
import com.app.common.callback.ResultListener
import com.app.feature.earn.fragment.CreateYourAppFragment
import com.app.earn.viewmodel.ReferAndEarnViewModel
import com.app.ui.navigation.Navigator
import com.app.models.earn.EarnSummary
import com.app.models.earn.PaytmNumberRequest
import com.app.models.earn.RefereeSection
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import app.adapter.BaseAdapter
import app.adapter.BaseAdapter.BaseViewHolder
import app.adapter.BaseAdapter.BlankViewHolder
import app.adapter.LoadMoreListener
import app.webview.BaseFragment
import app.util.AppViewUtils
import app.util.StringUtils
import app.util.createMediaSource
import app.util.ImageUtil
import java.util.ArrayList
import java.util.Locale

/**
 * data goes to BaseAdapter, and rows are read back through getItem(position), whose result every
 * caller here checks for null before casting.
 */
class EarnAdapter constructor(
    data: ArrayList<Any>,
    val earnViewModel: ReferAndEarnViewModel,
) : BaseAdapter<Any, BaseViewHolder>(data) {
    /**
     * Set through setListener; while null, onBindViewHolder skips the load-more call.
     */
    private var listener: LoadMoreListener? = null
    /**
     * Receives the EarnSummary of the row whose invite, share or video-share button was tapped;
     * while it is null those taps do nothing.
     */
    var actionListener: ResultListener? = null
    /**
     * Holds every player a holder has prepared, keyed by player.hashCode(). Rebinding the same
     * holder puts the same player object again, so it overwrites its own entry instead of adding a
     * second one.
     */
    private val players = SparseArrayCompat<SimpleExoPlayer>()

    inner class BannerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // Built on first access. Holders without click handlers just wrap the inflated view.
        val binding by lazy {
            ItemEarnBannerBinding.bind(itemView)
        }

        fun bind(data: EarnSummary) {
            binding.title.text = data.heading
            // The banner image is loaded from bannerUrl through the shared ImageUtil instance each
            // time the row is bound.
            ImageUtil.getInstance().loadImage(data.bannerUrl, binding.banner)
        }
    }

    inner class InviteSectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            // The click handler is attached once, when the lazy binding is first built. At tap
            // time it reads the row again from adapterPosition, because a recycled holder may show
            // a different item than it did when bound.
            ItemEarnInviteCardBinding.bind(itemView).apply {
                inviteButton.setOnClickListener {
                    val dataItem = getItem(adapterPosition)
                    if (dataItem != null) {
                        // Only EarnSummary items with cartName "inviteSection" get this holder, so
                        // the cast matches what getItemViewType chose.
                        val summary = dataItem as EarnSummary
                        actionListener?.onResult(summary)
                    }
                }
            }
        }

        fun bind(data: EarnSummary) {
            binding.earnPoints.text = data.heading
            binding.earnHeader.text = data.info
            binding.inviteButton.text = data.inviteButton
        }
    }

    inner class RefereeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            ItemEarnSignupAndOrderCreditTileBinding.bind(itemView)
        }

        fun bind(data: RefereeSection) {
            binding.mobileNumber.text = data.mobile
            // Verified rows show the icon and a fixed "Verified" label. Other rows show status
            // converted with toString.
            if (data.isVerified) {
                binding.verifiedIcon.visibility = View.VISIBLE
                binding.description.text = "Verified"
            } else {
                binding.description.text = data.status.toString()
                // INVISIBLE rather than GONE keeps the icon's space, so text does not shift
                // between verified and unverified rows.
                binding.verifiedIcon.visibility = View.INVISIBLE
            }
            binding.userType.text = data.signupText
            binding.creditDetails.text = data.info
        }
    }

    inner class CancelableVideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            ItemEarnCancelableVideoTileBinding.bind(itemView)
        }

        /**
         * Each bind prepares the row's player, made on its first bind and kept in the shared
         * player map. The video is loaded but not started until the user presses play.
         */
        fun bind(data: EarnSummary) {
            binding.title.text = data.heading
            val videoList = data.videoDetail
            videoList?.let {
                // Reuses the player already attached to this view from an earlier bind, so a
                // recycled holder keeps one player. Only a view with no player gets a new one.
                val player = binding.exoPlayer.player as SimpleExoPlayer? ?: newPlayer(itemView.context)
                binding.exoPlayer.setPlayer(player)
                // A fresh concatenated source is built on each bind, so preparing it replaces the
                // player's queue with this row's list instead of appending to it.
                val concatenatingMediaSource = ConcatenatingMediaSource()
                // Hindi videos first, English as fallback
                var arr = it.hi ?: it.en
                arr?.forEach { details ->
                    val mediaSource = createMediaSource(details._480pUrl)
                    mediaSource?.let { concatenatingMediaSource.addMediaSource(it) }
                }

                player.prepare(concatenatingMediaSource)
                binding.exoPlayer.player!!.playWhenReady = false
                players.put(player.hashCode(), player)
            }
        }
    }

    inner class EarningSectionShareViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            // Reports the row's EarnSummary to actionListener. The host decides what sharing
            // means.
            EarningSummaryShareBinding.bind(itemView).apply {
                shareAppLink.setOnClickListener {
                    val dataItem = getItem(adapterPosition)
                    if (dataItem != null) {
                        val summary = dataItem as EarnSummary
                        actionListener?.onResult(summary)
                    }
                }
            }
        }

        fun bind(data: EarnSummary) {
            binding.yourEarningTitle.text = data.heading
        }
    }

    inner class ExclusiveVideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            VideoTileBinding.bind(itemView).apply {
                shareAppLink.setOnClickListener {
                    val dataItem = getItem(adapterPosition)
                    if (dataItem != null) {
                        // The share tap reports only rows that carry video details; taps on rows
                        // without them are ignored.
                        if ((dataItem as EarnSummary).videoDetail != null) {
                            actionListener?.onResult(dataItem)
                        }
                    }
                }
            }
        }

        fun bind(data: EarnSummary) {
            binding.title.text = data.heading
            val videoList = data.videoDetail
            videoList?.let {
                // Same player reuse as the knowMore tile: the view's existing player is taken if
                // present.
                val player = binding.exoPlayer.player as SimpleExoPlayer? ?: newPlayer(itemView.context)
                binding.exoPlayer.setPlayer(player)
                val concatenatingMediaSource = ConcatenatingMediaSource()
                // English videos first, Hindi as fallback
                var arr = it.en ?: it.hi
                arr?.forEach { details ->
                    val mediaSource = createMediaSource(details._480pUrl)
                    mediaSource?.let { concatenatingMediaSource.addMediaSource(it) }
                }

                player.prepare(concatenatingMediaSource)
                // The row is prepared but left paused, so it waits for the user to start it.
                binding.exoPlayer.player!!.playWhenReady = false
                players.put(player.hashCode(), player)
            }
        }
    }

    inner class AppCompleteViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            // The share button reports this row to actionListener, like the invite card.
            EarnAppCreatedItemBinding.bind(itemView).apply {
                shareAppLink.setOnClickListener {
                    val dataItem = getItem(adapterPosition)
                    if (dataItem != null) {
                        val summary = dataItem as EarnSummary
                        actionListener?.onResult(summary)
                    }
                }
            }
        }

        fun bind(data: EarnSummary) {
            binding.congrateTitle.text = data.heading
            binding.bootikBy.text = data.shopName
            binding.firstTitle.text = data.point1
            binding.secondTitle.text = data.point2
            binding.startInvite.text = data.inviteText
            // The same field inviteButton labels the invite card's button and this row's share
            // button.
            binding.shareAppLink.text = data.inviteButton
        }
    }

    inner class BenefitSectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            ItemEarnBenefitSectionBinding.bind(itemView)
        }

        /**
         * Only the first three entries of points are shown. A line with no entry (points null or
         * shorter) is left blank.
         */
        fun bind(data: EarnSummary) {
            binding.benefitTitle.text = data.heading
            val pointList = data.points
            binding.firstTitle.text = pointList?.getOrNull(0) ?: ""
            binding.secondTitle.text = pointList?.getOrNull(1) ?: ""
            binding.thirdTitle.text = pointList?.getOrNull(2) ?: ""
        }
    }

    inner class EarningSummaryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            // Plain display row for the case where getItemViewType found a totalEarning value.
            EarningSummaryBinding.bind(itemView)
        }

        fun bind(data: EarnSummary) {
            binding.yourEarningTitle.text = data.heading
            // totalEarning, credited and pending are shown as given, with no formatting here.
            binding.totalEarningValue.text = data.totalEarning
            binding.totalCreditedValue.text = data.credited
            binding.totalPendingValue.text = data.pending
        }
    }

    inner class PaytmTileViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding by lazy {
            ItemEarnPaytmTileBinding.bind(itemView).apply {
                paytmSubmit.setOnClickListener {
                    // Validation and submission happen on tap, not while typing.
                    submitPhoneNumber()
                }
                otherBankAccount.setOnClickListener {
                    // If no activity is found the tap does nothing. Any activity that is found is
                    // cast to BaseActivity before navigating.
                    val activity = AppViewUtils.getActivity(itemView)
                    activity?.let {
                        // Opens the "bank_details" route with type "bank" through Navigator.
                        Navigator.navigate(
                            it as BaseActivity,
                            "bank_details",
                            type = "bank"
                        )
                    }
                }
            }
        }

        fun submitPhoneNumber() {
            // Reads the current field text at tap time.
            val phone = binding.phoneNumber.text.toString()
            val isPhoneNumberValid = StringUtils.isValidPhone(phone, 10)
            if (isPhoneNumberValid) {
                binding.phoneNumberOutlinedTextField.isErrorEnabled = false
                // Only input that passes StringUtils.isValidPhone reaches the view model, by
                // assigning its paytmNumberRequest value. Nothing in the adapter sends the number
                // any further.
                earnViewModel.paytmNumberRequest.value = PaytmNumberRequest(phone)
            } else {
                // A failed check leaves the view model untouched and shows
                // R.string.error_phone_number on the outlined field. The next valid submit clears
                // the error.
                binding.phoneNumberOutlinedTextField.isErrorEnabled = true
                binding.phoneNumberOutlinedTextField.error =
                    itemView.context.getString(R.string.error_phone_number)
            }
        }

        fun bind(data: EarnSummary) {
            binding.paytmTitle.text = data.heading
            binding.paytmSubTitle.text = data.info
            binding.otherBankAccount.text = data.otherOptionText
            binding.paytmSubmit.text = data.buttonText
        }
    }

    inner class CreateYourAppViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Starts as "HI" and is set back to "HI" on every bind, so a recycled tile drops an
         * earlier English choice. Lowercased, it becomes the language argument of
         * CreateYourAppFragment.
         */
        private var selectedLanguage: String = "HI"
        val binding by lazy {
            ItemEarnCreateYourAppBinding.bind(itemView).apply {
                selectHindi.setOnClickListener { playHindiVideo() }

                selectEnglish.setOnClickListener { playEnglishVideo() }

                createYourApp.setOnClickListener {
                    // Pausing first stops any tile video before the dialog opens.
                    pauseAllPlayers()
                    val dataItem = getItem(adapterPosition)
                    if (dataItem != null) {
                        val activity = AppViewUtils.getActivity(itemView)
                        activity?.let {
                            // The dialog is shown on the current fragment's child fragment
                            // manager. If there is no activity, host, current fragment or manager,
                            // nothing opens.
                            val topFragment = BaseFragment.findHost(it as BaseActivity)?.getCurrentFragment()
                            topFragment?.let {
                                it.childFragmentManager?.let { fm ->
                                    val fragment =
                                        CreateYourAppFragment.createInstance().apply {
                                            arguments = Bundle().apply {
                                                // Passes the selected language lowercased with the
                                                // default locale under the key "name_languager".
                                                putString(
                                                    "name_languager",
                                                    getSelectedLanguage().lowercase(Locale.getDefault())
                                                )
                                            }
                                        }
                                    // Shown with the tag "CreateYourAppFragment" on the child
                                    // fragment manager found above.
                                    fragment.show(fm, "CreateYourAppFragment")
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Each tap loads the tile's player with the English list only, with no fallback to Hindi,
         * and starts it at once. Other players were paused first, so this one should be the only
         * one playing.
         */
        private fun playEnglishVideo() {
            pauseAllPlayers()
            updateLanguageSelection(isHindiSelected = false)
            var dataItem = getItem(adapterPosition)
            if (dataItem != null) {
                dataItem = dataItem as EarnSummary
                val videoList = dataItem.videoDetail
                videoList?.let {
                    val player =
                        binding.exoPlayer.player as SimpleExoPlayer? ?: newPlayer(itemView.context)
                    binding.exoPlayer.setPlayer(player)
                    val concatenatingMediaSource =
                        ConcatenatingMediaSource()
                    var arr = it.en
                    arr?.forEach { details ->
                        val mediaSource =
                            createMediaSource(details._480pUrl)
                        mediaSource?.let { concatenatingMediaSource.addMediaSource(it) }
                    }

                    player.prepare(concatenatingMediaSource)
                    binding.exoPlayer.player!!.playWhenReady = true
                    players.put(player.hashCode(), player)
                }
            }
        }

        /**
         * Does the same as playEnglishVideo, but for the Hindi list: it pauses all players, marks
         * Hindi as selected, reloads the player with it.hi only and starts it.
         */
        private fun playHindiVideo() {
            // Pausing every registered player keeps two tiles from playing at once. This tile's
            // own player is among them and is restarted below.
            pauseAllPlayers()
            updateLanguageSelection(isHindiSelected = true)
            // The row is looked up at tap time from adapterPosition. If none is found, only the
            // pause and the button highlight take effect.
            var dataItem = getItem(adapterPosition)
            if (dataItem != null) {
                dataItem = dataItem as EarnSummary
                val videoList = dataItem.videoDetail
                videoList?.let {
                    val player =
                        binding.exoPlayer.player as SimpleExoPlayer? ?: newPlayer(itemView.context)
                    binding.exoPlayer.setPlayer(player)
                    val concatenatingMediaSource =
                        ConcatenatingMediaSource()
                    // Only the Hindi list is used; when it is null an empty source is prepared and
                    // nothing plays.
                    var arr = it.hi
                    arr?.forEach { details ->
                        val mediaSource =
                            createMediaSource(details._480pUrl)
                        mediaSource?.let { concatenatingMediaSource.addMediaSource(it) }
                    }

                    player.prepare(concatenatingMediaSource)
                    binding.exoPlayer.player!!.playWhenReady = true
                    players.put(player.hashCode(), player)
                }
            }
        }

        /**
         * Highlights the chosen button with R.color.blue_00a4eb and the other with
         * R.color.color_4000a4eb. The casts require both button backgrounds to be
         * GradientDrawable, and setColor changes those drawables in place.
         */
        private fun updateLanguageSelection(isHindiSelected: Boolean) {
            // This stored value is what getSelectedLanguage returns to the create-app click
            // handler.
            selectedLanguage = if (isHindiSelected) "HI" else "EN"
            (binding.selectHindi.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    binding.selectHindi.context,
                    if (isHindiSelected) R.color.blue_00a4eb else R.color.color_4000a4eb
                )
            )
            (binding.selectEnglish.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    binding.selectEnglish.context,
                    if (isHindiSelected) R.color.color_4000a4eb else R.color.blue_00a4eb
                )
            )
        }

        fun bind(data: EarnSummary) {
            // Every bind resets the tile to Hindi, matching the Hindi list loaded below.
            updateLanguageSelection(true)

            // Loads a fixed image address into binding.animation on each bind.
            ImageUtil.getInstance().loadImage(
                "http://media.example/pointing_up.gif",
                binding.animation
            )

            val videoList = data.videoDetail
            videoList?.let {
                val player = binding.exoPlayer.player as SimpleExoPlayer? ?: newPlayer(itemView.context)
                binding.exoPlayer.setPlayer(player)
                val concatenatingMediaSource = ConcatenatingMediaSource()
                // Hindi only, with no English fallback, unlike the knowMore tile.
                var arr = it.hi
                arr?.forEach { details ->
                    val mediaSource = createMediaSource(details._480pUrl)
                    mediaSource?.let { concatenatingMediaSource.addMediaSource(it) }
                }

                player.prepare(concatenatingMediaSource)

                // Unlike the other two video tiles, this one starts playing as soon as it is
                // bound.
                binding.exoPlayer.player!!.playWhenReady = true
                players.put(player.hashCode(), player)
            }
        }

        /**
         * Returns "HI" or "EN", whichever updateLanguageSelection stored last.
         */
        fun getSelectedLanguage(): String = this.selectedLanguage
    }

    /**
     * Returns the live map itself, not a copy. Callers see, and can change, the same entries that
     * pauseAllPlayers and releasePlayers walk.
     */
    fun getPlayers(): SparseArrayCompat<SimpleExoPlayer> = players

    /** Builds the player that ExoPlayerFactory.newSimpleInstance(context, DefaultTrackSelector()) built. */
    private fun newPlayer(context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).setTrackSelector(DefaultTrackSelector(context)).build()

    /**
     * Passing null turns the load-more calls off.
     */
    fun setListener(listener: LoadMoreListener?) {
        this.listener = listener
    }

    /**
     * Pauses, stops and releases each registered player, then empties the map, so later
     * pauseAllPlayers calls find nothing until holders bind again.
     */
    fun releasePlayers() {
        for (i in 0 until players.size()) {
            val exoPlayer = players.valueAt(i)
            exoPlayer.playWhenReady = false
            exoPlayer.stop()
            exoPlayer.release()
        }
        players.clear()
    }

    /**
     * Only clears playWhenReady. The players keep their prepared media and position, so setting it
     * true again resumes from where they stopped.
     */
    fun pauseAllPlayers() {
        for (i in 0 until players.size()) {
            val exoPlayer = players.valueAt(i)
            exoPlayer.playWhenReady = false
        }
    }

    /**
     * Returns a layout resource id, which onCreateViewHolder inflates directly as the view type.
     * Null items, items of other classes, and EarnSummary items with an unlisted cartName all map
     * to item_blank_row.
     */
    override fun getItemViewType(position: Int): Int {
        val dataItem = getItem(position)
        var viewType = R.layout.item_blank_row
        if (dataItem != null) {
            if (dataItem is EarnSummary) {
                viewType = when (dataItem.cartName) {
                    "earningSection" -> {
                        // An earningSection row becomes the share card when
                        // StringUtils.isNullOrEmptyOrNullString accepts totalEarning, and the full
                        // summary card otherwise.
                        if (StringUtils.isNullOrEmptyOrNullString(dataItem.totalEarning)) {
                            R.layout.item_earn_earning_summary_share
                        } else {
                            R.layout.item_earn_earning_summary
                        }
                    }
                    "inviteSection" -> {
                        R.layout.item_earn_invite_card
                    }
                    "benefitSection" -> {
                        R.layout.item_earn_benefit_section
                    }
                    "knowMore" -> {
                        R.layout.item_earn_cancebale_video_tile
                    }
                    "exclusiveVideo" -> {
                        R.layout.item_earn_share_video_tile
                    }
                    "appComplete" -> {
                        R.layout.item_earn_app_created
                    }
                    "paytmSection" -> {
                        R.layout.item_earn_paytm_tile
                    }
                    "banner" -> {
                        R.layout.item_earn_banner
                    }
                    "createapp" -> {
                        R.layout.item_earn_create_your_app
                    }
                    else -> {
                        R.layout.item_blank_row
                    }
                }
            } else if (dataItem is RefereeSection) {
                // Every RefereeSection gets the same credit-tile layout, whatever its contents.
                viewType = R.layout.item_earn_signup_and_order_credit_tile
            }
        }
        return viewType
    }

    /**
     * Each holder type was picked in getItemViewType from the same item, so every cast follows
     * that mapping. A BlankViewHolder matches no branch and stays as inflated.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val dataItem = getItem(position)
        if (dataItem != null) {
            when (holder) {
                is EarningSummaryViewHolder -> holder.bind(dataItem as EarnSummary)
                is InviteSectionViewHolder -> holder.bind(dataItem as EarnSummary)
                is BenefitSectionViewHolder -> holder.bind(dataItem as EarnSummary)
                is CancelableVideoViewHolder -> holder.bind(dataItem as EarnSummary)
                is PaytmTileViewHolder -> holder.bind(dataItem as EarnSummary)
                is ExclusiveVideoViewHolder -> holder.bind(dataItem as EarnSummary)
                is AppCompleteViewHolder -> holder.bind(dataItem as EarnSummary)
                is BannerViewHolder -> holder.bind(dataItem as EarnSummary)
                is CreateYourAppViewHolder -> holder.bind(dataItem as EarnSummary)
                is RefereeViewHolder -> holder.bind(dataItem as RefereeSection)
                is EarningSectionShareViewHolder -> holder.bind(dataItem as EarnSummary)
            }
        }
        // Notify the listener when one of the last rows is bound
        if (position == itemCount - footerCount()
            || position == itemCount - 2
            || position == itemCount - 1
        ) {
            // With itemCount 20 and footerCount() 1 the checks are 19, 18 and 19, so binding
            // position 18 or 19 calls onLoadMore. It is called again each time either row is
            // rebound.
            listener?.onLoadMore(position)
        }
    }

    /**
     * The view type is inflated as a layout before the holder is chosen. A layout id with no
     * matching branch below still gets inflated and is shown as a BlankViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The layout is inflated into the parent's params without attaching, as RecyclerView
        // requires.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Each layout id from getItemViewType has one holder below. Any other id, including
        // item_blank_row, falls to BlankViewHolder.
        return when (viewType) {
            R.layout.item_earn_app_created -> {
                AppCompleteViewHolder(v)
            }
            R.layout.item_earn_banner -> {
                BannerViewHolder(v)
            }
            R.layout.item_earn_benefit_section -> {
                BenefitSectionViewHolder(v)
            }
            R.layout.item_earn_cancebale_video_tile -> {
                CancelableVideoViewHolder(v)
            }
            R.layout.item_earn_create_your_app -> {
                CreateYourAppViewHolder(v)
            }
            R.layout.item_earn_earning_summary -> {
                EarningSummaryViewHolder(v)
            }
            R.layout.item_earn_earning_summary_share -> {
                EarningSectionShareViewHolder(v)
            }
            R.layout.item_earn_invite_card -> {
                InviteSectionViewHolder(v)
            }
            R.layout.item_earn_paytm_tile -> {
                PaytmTileViewHolder(v)
            }
            R.layout.item_earn_share_video_tile -> {
                ExclusiveVideoViewHolder(v)
            }
            R.layout.item_earn_signup_and_order_credit_tile -> {
                RefereeViewHolder(v)
            }
            else -> {
                BlankViewHolder(v)
            }
        }
    }
}
