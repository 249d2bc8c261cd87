/*
 * Turns a layout resource id and an inflated root view into the matching view binding object. A
 * static table is filled once when the class loads. It maps each known resource id to a dense
 * internal id from 1 to 71. getDataBinder looks the id up, requires the root view to carry a tag,
 * and hands off by blocks of 50 ids to one of two switch methods, which check the exact tag string
 * and construct the binding. A separate overload serves a layout built from several root views,
 * and collectDependencies returns two further mappers from libraries.
 */
package com.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.databinding.AddressBindingImpl;
import com.app.databinding.AddressBottomSheetBindingImpl;
import com.app.databinding.BankDetailsFragmentBindingImpl;
import com.app.databinding.BottomNavigationItemBindingImpl;
import com.app.databinding.CancelOrderBindingImpl;
import com.app.databinding.CartSummaryItemBindingImpl;
import com.app.databinding.CreateAppNameBindingImpl;
import com.app.databinding.CustomGalleryFragmentBindingImpl;
import com.app.databinding.DialogBottomSortBindingImpl;
import com.app.databinding.DialogCarouselBindingImpl;
import com.app.databinding.DialogListviewBindingImpl;
import com.app.databinding.DialogMyOrdersCsBindingImpl;
import com.app.databinding.DisplayHtmlBindingImpl;
import com.app.databinding.EarnAppCreatedItemBindingImpl;
import com.app.databinding.EarnBindingImpl;
import com.app.databinding.EarnShareBindingImpl;
import com.app.databinding.EarningSummaryBindingImpl;
import com.app.databinding.FilterBottomSheetBindingImpl;
import com.app.databinding.FolderItemBindingImpl;
import com.app.databinding.FragmentCartCheckoutBindingImpl;
import com.app.databinding.FragmentCartPaymentStatusBindingImpl;
import com.app.databinding.FragmentIntroBindingImpl;
import com.app.databinding.FragmentLoginBindingImpl;
import com.app.databinding.FragmentLoginProcessBindingImpl;
import com.app.databinding.FragmentPaymentModeSelectionBindingImpl;
import com.app.databinding.FragmentProductBindingImpl;
import com.app.databinding.HelpOptionItemBindingImpl;
import com.app.databinding.HomeBindingImpl;
import com.app.databinding.ImageBindingImpl;
import com.app.databinding.ImagePagerBindingImpl;
import com.app.databinding.ItemAdapterSizeBindingImpl;
import com.app.databinding.ItemAddressBindingImpl;
import com.app.databinding.ItemCustomerListBindingImpl;
import com.app.databinding.ItemEarnBannerBindingImpl;
import com.app.databinding.ItemEarnBenefitSectionBindingImpl;
import com.app.databinding.ItemEarnCreateYourAppBindingImpl;
import com.app.databinding.ItemEarnInviteCardBindingImpl;
import com.app.databinding.ItemEarnSignupAndOrderCreditTileBindingImpl;
import com.app.databinding.ItemImagePreviewBindingImpl;
import com.app.databinding.ItemImageSelectBindingImpl;
import com.app.databinding.ItemNotificationBindingImpl;
import com.app.databinding.ItemOrderCancelReturnBindingImpl;
import com.app.databinding.ItemProductBindingImpl;
import com.app.databinding.ItemQueueBindingImpl;
import com.app.databinding.ItemSizeChartBindingImpl;
import com.app.databinding.ItemSortBindingImpl;
import com.app.databinding.ItemTitleAndSortBindingImpl;
import com.app.databinding.LoaderBindingImpl;
import com.app.databinding.MenuItemBindingImpl;
import com.app.databinding.OrderDetailsBindingImpl;
import com.app.databinding.OrderProductBindingImpl;
import com.app.databinding.OrderStatusBindingImpl;
import com.app.databinding.OrderStatusBottomSheetBindingImpl;
import com.app.databinding.OrderTrackingBindingImpl;
import com.app.databinding.OrdersBindingImpl;
import com.app.databinding.OtpVerificationBindingImpl;
import com.app.databinding.PaytmFormBindingImpl;
import com.app.databinding.ProductImageBindingImpl;
import com.app.databinding.ProfileFragmentBindingImpl;
import com.app.databinding.ReadMoreBindingImpl;
import com.app.databinding.SavedBindingImpl;
import com.app.databinding.SearchBindingImpl;
import com.app.databinding.SizeItemBindingImpl;
import com.app.databinding.SizeSelectBottomSheetBindingImpl;
import com.app.databinding.StandardProgressBindingImpl;
import com.app.databinding.TextItemBindingImpl;
import com.app.databinding.TwoRecyclerBindingImpl;
import com.app.databinding.UploadOptionsBindingImpl;
import com.app.databinding.VideoControllerBindingImpl;
import com.app.databinding.VideoPlayerBindingImpl;
import com.app.databinding.VideoTileBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method takes a layout resource id, but the switch statements branch on the internal
 * id read from INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout therefore needs matching edits in three
 * places: a new constant, a put in the static block, and a case in the switch method whose block
 * of 50 contains the new value. If its binding takes several roots, it also needs a case in the
 * View[] overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this mapper does not know. The values run without
   * gaps in alphabetical order of the layout file names. The numeric value also picks the switch
   * method, so renumbering can move a layout from one method to the other.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYSTANDARD = 3;

  private static final int LAYOUT_ADAPTERCUSTOMALBUM = 4;

  private static final int LAYOUT_ADAPTERCUSTOMGALLERY = 5;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEM = 6;

  private static final int LAYOUT_CAMERAPOPUP = 7;

  private static final int LAYOUT_DIALOGBOTTOMFILTERL3MORE = 8;

  private static final int LAYOUT_DIALOGBOTTOMREADMORE = 9;

  private static final int LAYOUT_DIALOGBOTTOMSORT = 10;

  private static final int LAYOUT_DIALOGCAROUSEL = 11;

  private static final int LAYOUT_DIALOGLISTVIEW = 12;

  private static final int LAYOUT_DIALOGMYORDERSCS = 13;

  private static final int LAYOUT_EXOPLAYBACKCONTROLVIEW = 14;

  private static final int LAYOUT_FRAGMENTADDRESSBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTBANKDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCARTCHECKOUT = 17;

  private static final int LAYOUT_FRAGMENTCARTPAYMENTSTATUS = 18;

  private static final int LAYOUT_FRAGMENTCREATEYOURAPP = 19;

  private static final int LAYOUT_FRAGMENTCUSTOMGALLERY = 20;

  private static final int LAYOUT_FRAGMENTDISPLAYHTML = 21;

  private static final int LAYOUT_FRAGMENTEARN = 22;

  private static final int LAYOUT_FRAGMENTINTRO = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTLOGINPROCESS = 25;

  private static final int LAYOUT_FRAGMENTORDERCANCELREASON = 26;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 27;

  private static final int LAYOUT_FRAGMENTORDERS = 28;

  private static final int LAYOUT_FRAGMENTOTPLOGIN = 29;

  private static final int LAYOUT_FRAGMENTPAYMENTMODESELECTION = 30;

  private static final int LAYOUT_FRAGMENTPRODUCT = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTSIZEBOTTOMSHEET = 32;

  private static final int LAYOUT_FRAGMENTPROFILE = 33;

  private static final int LAYOUT_FRAGMENTSAVED = 34;

  private static final int LAYOUT_FRAGMENTSEARCH = 35;

  private static final int LAYOUT_ITEMADAPTERSIZE = 36;

  private static final int LAYOUT_ITEMADDRESS = 37;

  /**
   * Value 38 is the only internal id that the View[] overload of getDataBinder also recognises.
   */
  private static final int LAYOUT_ITEMBASEPRODUCT = 38;

  private static final int LAYOUT_ITEMCARTADDRESS = 39;

  private static final int LAYOUT_ITEMCARTSUMMARY = 40;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 41;

  private static final int LAYOUT_ITEMEARNAPPCREATED = 42;

  private static final int LAYOUT_ITEMEARNBANNER = 43;

  private static final int LAYOUT_ITEMEARNBENEFITSECTION = 44;

  private static final int LAYOUT_ITEMEARNCANCEBALEVIDEOTILE = 45;

  private static final int LAYOUT_ITEMEARNCREATEYOURAPP = 46;

  private static final int LAYOUT_ITEMEARNEARNINGSUMMARY = 47;

  private static final int LAYOUT_ITEMEARNEARNINGSUMMARYSHARE = 48;

  private static final int LAYOUT_ITEMEARNINVITECARD = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMEARNPAYTMTILE = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMEARNSHAREVIDEOTILE = 51;

  private static final int LAYOUT_ITEMEARNSIGNUPANDORDERCREDITTILE = 52;

  private static final int LAYOUT_ITEMHELPOPTIONS = 53;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 54;

  private static final int LAYOUT_ITEMLEVELFILTER = 55;

  private static final int LAYOUT_ITEMLEVELFILTERITEM = 56;

  private static final int LAYOUT_ITEMNOTIFICATION = 57;

  private static final int LAYOUT_ITEMORDERCANCELRETURN = 58;

  private static final int LAYOUT_ITEMORDERLIST = 59;

  private static final int LAYOUT_ITEMORDERSTATUS = 60;

  private static final int LAYOUT_ITEMORDERTRACKING = 61;

  private static final int LAYOUT_ITEMPRODUCT = 62;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 63;

  private static final int LAYOUT_ITEMPRODUCTIMAGEORIGINAL = 64;

  private static final int LAYOUT_ITEMPROFILE = 65;

  private static final int LAYOUT_ITEMQUANTITYROW = 66;

  private static final int LAYOUT_ITEMSIZECHART = 67;

  private static final int LAYOUT_ITEMSIZESELECT = 68;

  private static final int LAYOUT_ITEMSORT = 69;

  private static final int LAYOUT_ITEMTITLEANDSORT = 70;

  /**
   * Value 71 is the highest internal id. It equals the number of puts in the static block and the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ORDERSTATUSBOTTOMSHEET = 71;

  /**
   * Keyed by R.layout resource id, with the internal ids above as values. It is written only in
   * the static initializer and afterwards only read, by both getDataBinder overloads. A capacity
   * of 71 holds every entry without the backing arrays growing. A lookup of any other key returns
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once at class initialisation, so the table is complete before any getDataBinder call
    // can read it. Each resource id appears once; a second put with the same key would replace the
    // earlier internal id rather than add an entry. A layout left out here is never bound by this
    // class, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard, LAYOUT_ACTIVITYSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_album, LAYOUT_ADAPTERCUSTOMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_gallery, LAYOUT_ADAPTERCUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_item, LAYOUT_BOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_popup, LAYOUT_CAMERAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_filter_l3_more, LAYOUT_DIALOGBOTTOMFILTERL3MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_read_more, LAYOUT_DIALOGBOTTOMREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sort, LAYOUT_DIALOGBOTTOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_carousel, LAYOUT_DIALOGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listview, LAYOUT_DIALOGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_orders_cs, LAYOUT_DIALOGMYORDERSCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_playback_control_view, LAYOUT_EXOPLAYBACKCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_bottom_sheet, LAYOUT_FRAGMENTADDRESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_details, LAYOUT_FRAGMENTBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_checkout, LAYOUT_FRAGMENTCARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_payment_status, LAYOUT_FRAGMENTCARTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_your_app, LAYOUT_FRAGMENTCREATEYOURAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_gallery, LAYOUT_FRAGMENTCUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_html, LAYOUT_FRAGMENTDISPLAYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_process, LAYOUT_FRAGMENTLOGINPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel_reason, LAYOUT_FRAGMENTORDERCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_login, LAYOUT_FRAGMENTOTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_mode_selection, LAYOUT_FRAGMENTPAYMENTMODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_size_bottom_sheet, LAYOUT_FRAGMENTPRODUCTSIZEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_size, LAYOUT_ITEMADAPTERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_product, LAYOUT_ITEMBASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_address, LAYOUT_ITEMCARTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_summary, LAYOUT_ITEMCARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_app_created, LAYOUT_ITEMEARNAPPCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_banner, LAYOUT_ITEMEARNBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_benefit_section, LAYOUT_ITEMEARNBENEFITSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_cancebale_video_tile, LAYOUT_ITEMEARNCANCEBALEVIDEOTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_create_your_app, LAYOUT_ITEMEARNCREATEYOURAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_earning_summary, LAYOUT_ITEMEARNEARNINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_earning_summary_share, LAYOUT_ITEMEARNEARNINGSUMMARYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_invite_card, LAYOUT_ITEMEARNINVITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_paytm_tile, LAYOUT_ITEMEARNPAYTMTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_share_video_tile, LAYOUT_ITEMEARNSHAREVIDEOTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_signup_and_order_credit_tile, LAYOUT_ITEMEARNSIGNUPANDORDERCREDITTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_options, LAYOUT_ITEMHELPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_filter, LAYOUT_ITEMLEVELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_filter_item, LAYOUT_ITEMLEVELFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancel_return, LAYOUT_ITEMORDERCANCELRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tracking, LAYOUT_ITEMORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, LAYOUT_ITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image_original, LAYOUT_ITEMPRODUCTIMAGEORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity_row, LAYOUT_ITEMQUANTITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_chart, LAYOUT_ITEMSIZECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_select, LAYOUT_ITEMSIZESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_and_sort, LAYOUT_ITEMTITLEANDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_bottom_sheet, LAYOUT_ORDERSTATUSBOTTOMSHEET);
  }

  /**
   * Builds bindings for internal ids 1 through 50. In each case the tag must equal exactly the
   * string "layout/<layout name>_0". The literal sits on the left of equals, so a tag of another
   * type fails the comparison instead of throwing a ClassCastException, and ends in the
   * IllegalArgumentException that quotes the received tag. Each constructor receives the
   * bindingComponent and root view that getDataBinder was given.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next.
    switch(internalId) {
      // Internal id 1; activity_home is bound by HomeBindingImpl. Here and in many cases below,
      // the binding class name is not derived from the layout file name, so search by layout name
      // when looking for a case.
      case  LAYOUT_ACTIVITYHOME: {
        // Only this one tag form is accepted for activity_home. The same pattern of layout name
        // plus _0 repeats in every case of both switch methods.
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        // Reached when the root view has a non-null tag that differs from the expected string, for
        // example the tag of a different layout. The message includes the received value.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // activity_launcher is bound by LoaderBindingImpl, and activity_standard just below by
      // StandardProgressBindingImpl.
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new LoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTANDARD: {
        if ("layout/activity_standard_0".equals(tag)) {
          return new StandardProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_standard is invalid. Received: " + tag);
      }
      // adapter_custom_album maps to FolderItemBindingImpl; adapter_custom_gallery just below maps
      // to ItemQueueBindingImpl.
      case  LAYOUT_ADAPTERCUSTOMALBUM: {
        if ("layout/adapter_custom_album_0".equals(tag)) {
          return new FolderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCUSTOMGALLERY: {
        if ("layout/adapter_custom_gallery_0".equals(tag)) {
          return new ItemQueueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONITEM: {
        if ("layout/bottom_navigation_item_0".equals(tag)) {
          return new BottomNavigationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_item is invalid. Received: " + tag);
      }
      // camera_popup maps to UploadOptionsBindingImpl.
      case  LAYOUT_CAMERAPOPUP: {
        if ("layout/camera_popup_0".equals(tag)) {
          return new UploadOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camera_popup is invalid. Received: " + tag);
      }
      // dialog_bottom_filter_l3_more maps to FilterBottomSheetBindingImpl, and
      // dialog_bottom_read_more below it to ReadMoreBindingImpl.
      case  LAYOUT_DIALOGBOTTOMFILTERL3MORE: {
        if ("layout/dialog_bottom_filter_l3_more_0".equals(tag)) {
          return new FilterBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_filter_l3_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMREADMORE: {
        if ("layout/dialog_bottom_read_more_0".equals(tag)) {
          return new ReadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_read_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSORT: {
        if ("layout/dialog_bottom_sort_0".equals(tag)) {
          return new DialogBottomSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAROUSEL: {
        if ("layout/dialog_carousel_0".equals(tag)) {
          return new DialogCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTVIEW: {
        if ("layout/dialog_listview_0".equals(tag)) {
          return new DialogListviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYORDERSCS: {
        if ("layout/dialog_my_orders_cs_0".equals(tag)) {
          return new DialogMyOrdersCsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_orders_cs is invalid. Received: " + tag);
      }
      // exo_playback_control_view maps to VideoControllerBindingImpl.
      case  LAYOUT_EXOPLAYBACKCONTROLVIEW: {
        if ("layout/exo_playback_control_view_0".equals(tag)) {
          return new VideoControllerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exo_playback_control_view is invalid. Received: " + tag);
      }
      // fragment_address_bottom_sheet maps to AddressBottomSheetBindingImpl, and
      // fragment_bank_details below it to BankDetailsFragmentBindingImpl.
      case  LAYOUT_FRAGMENTADDRESSBOTTOMSHEET: {
        if ("layout/fragment_address_bottom_sheet_0".equals(tag)) {
          return new AddressBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKDETAILS: {
        if ("layout/fragment_bank_details_0".equals(tag)) {
          return new BankDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTCHECKOUT: {
        if ("layout/fragment_cart_checkout_0".equals(tag)) {
          return new FragmentCartCheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTPAYMENTSTATUS: {
        if ("layout/fragment_cart_payment_status_0".equals(tag)) {
          return new FragmentCartPaymentStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_payment_status is invalid. Received: " + tag);
      }
      // fragment_create_your_app maps to CreateAppNameBindingImpl. It is a different layout and
      // binding from item_earn_create_your_app, id 46.
      case  LAYOUT_FRAGMENTCREATEYOURAPP: {
        if ("layout/fragment_create_your_app_0".equals(tag)) {
          return new CreateAppNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_your_app is invalid. Received: " + tag);
      }
      // fragment_custom_gallery maps to CustomGalleryFragmentBindingImpl, fragment_display_html to
      // DisplayHtmlBindingImpl, and fragment_earn to EarnBindingImpl.
      case  LAYOUT_FRAGMENTCUSTOMGALLERY: {
        if ("layout/fragment_custom_gallery_0".equals(tag)) {
          return new CustomGalleryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPLAYHTML: {
        if ("layout/fragment_display_html_0".equals(tag)) {
          return new DisplayHtmlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_html is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARN: {
        if ("layout/fragment_earn_0".equals(tag)) {
          return new EarnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPROCESS: {
        if ("layout/fragment_login_process_0".equals(tag)) {
          return new FragmentLoginProcessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_process is invalid. Received: " + tag);
      }
      // Internal id 26; fragment_order_cancel_reason maps to CancelOrderBindingImpl.
      case  LAYOUT_FRAGMENTORDERCANCELREASON: {
        if ("layout/fragment_order_cancel_reason_0".equals(tag)) {
          return new CancelOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel_reason is invalid. Received: " + tag);
      }
      // fragment_order_details maps to OrderDetailsBindingImpl, and fragment_orders to
      // OrdersBindingImpl.
      case  LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new OrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new OrdersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      // fragment_otp_login maps to OtpVerificationBindingImpl.
      case  LAYOUT_FRAGMENTOTPLOGIN: {
        if ("layout/fragment_otp_login_0".equals(tag)) {
          return new OtpVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMODESELECTION: {
        if ("layout/fragment_payment_mode_selection_0".equals(tag)) {
          return new FragmentPaymentModeSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_mode_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      // fragment_product_size_bottom_sheet maps to SizeSelectBottomSheetBindingImpl.
      case  LAYOUT_FRAGMENTPRODUCTSIZEBOTTOMSHEET: {
        if ("layout/fragment_product_size_bottom_sheet_0".equals(tag)) {
          return new SizeSelectBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_size_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_profile maps to ProfileFragmentBindingImpl, fragment_saved to SavedBindingImpl,
      // and fragment_search to SearchBindingImpl.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVED: {
        if ("layout/fragment_saved_0".equals(tag)) {
          return new SavedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERSIZE: {
        if ("layout/item_adapter_size_0".equals(tag)) {
          return new ItemAdapterSizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // Internal id 38. Unlike the other cases, ImagePagerBindingImpl's constructor takes a View
      // array. It is the same class the View[] overload constructs from several roots.
      case  LAYOUT_ITEMBASEPRODUCT: {
        if ("layout/item_base_product_0".equals(tag)) {
          // The one-element array is created for this call and holds only the root view given to
          // getDataBinder.
          return new ImagePagerBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_base_product is invalid. Received: " + tag);
      }
      // item_cart_address maps to AddressBindingImpl, while item_address above it has its own
      // ItemAddressBindingImpl.
      case  LAYOUT_ITEMCARTADDRESS: {
        if ("layout/item_cart_address_0".equals(tag)) {
          return new AddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSUMMARY: {
        if ("layout/item_cart_summary_0".equals(tag)) {
          return new CartSummaryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLIST: {
        if ("layout/item_customer_list_0".equals(tag)) {
          return new ItemCustomerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
      }
      // item_earn_app_created maps to EarnAppCreatedItemBindingImpl.
      case  LAYOUT_ITEMEARNAPPCREATED: {
        if ("layout/item_earn_app_created_0".equals(tag)) {
          return new EarnAppCreatedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_app_created is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNBANNER: {
        if ("layout/item_earn_banner_0".equals(tag)) {
          return new ItemEarnBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNBENEFITSECTION: {
        if ("layout/item_earn_benefit_section_0".equals(tag)) {
          return new ItemEarnBenefitSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_benefit_section is invalid. Received: " + tag);
      }
      // item_earn_cancebale_video_tile maps to VideoPlayerBindingImpl. The tag literal must repeat
      // the layout file name character for character, as written here.
      case  LAYOUT_ITEMEARNCANCEBALEVIDEOTILE: {
        if ("layout/item_earn_cancebale_video_tile_0".equals(tag)) {
          return new VideoPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_cancebale_video_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNCREATEYOURAPP: {
        if ("layout/item_earn_create_your_app_0".equals(tag)) {
          return new ItemEarnCreateYourAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_create_your_app is invalid. Received: " + tag);
      }
      // item_earn_earning_summary maps to EarningSummaryBindingImpl, and the _share layout after
      // it to EarnShareBindingImpl.
      case  LAYOUT_ITEMEARNEARNINGSUMMARY: {
        if ("layout/item_earn_earning_summary_0".equals(tag)) {
          return new EarningSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_earning_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNEARNINGSUMMARYSHARE: {
        if ("layout/item_earn_earning_summary_share_0".equals(tag)) {
          return new EarnShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_earning_summary_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNINVITECARD: {
        if ("layout/item_earn_invite_card_0".equals(tag)) {
          return new ItemEarnInviteCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_invite_card is invalid. Received: " + tag);
      }
      // Internal id 50, the last case this method holds. Ids from 51 onward live in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMEARNPAYTMTILE: {
        if ("layout/item_earn_paytm_tile_0".equals(tag)) {
          return new PaytmFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_paytm_tile is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here. getDataBinder passes this method only ids
    // 1 to 50, and every one of them has a case above. From that caller, each call therefore
    // returns a binding or throws before this line.
    return null;
  }

  /**
   * Same tag check, constructor arguments and error handling as internalGetViewDataBinding0, for
   * internal ids 51 through 71.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first of this block; item_earn_share_video_tile maps to
      // VideoTileBindingImpl.
      case  LAYOUT_ITEMEARNSHAREVIDEOTILE: {
        if ("layout/item_earn_share_video_tile_0".equals(tag)) {
          return new VideoTileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_share_video_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARNSIGNUPANDORDERCREDITTILE: {
        if ("layout/item_earn_signup_and_order_credit_tile_0".equals(tag)) {
          return new ItemEarnSignupAndOrderCreditTileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_signup_and_order_credit_tile is invalid. Received: " + tag);
      }
      // item_help_options maps to HelpOptionItemBindingImpl.
      case  LAYOUT_ITEMHELPOPTIONS: {
        if ("layout/item_help_options_0".equals(tag)) {
          return new HelpOptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEPREVIEW: {
        if ("layout/item_image_preview_0".equals(tag)) {
          return new ItemImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
      }
      // item_level_filter maps to TwoRecyclerBindingImpl, and item_level_filter_item below it to
      // ItemImageSelectBindingImpl.
      case  LAYOUT_ITEMLEVELFILTER: {
        if ("layout/item_level_filter_0".equals(tag)) {
          return new TwoRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELFILTERITEM: {
        if ("layout/item_level_filter_item_0".equals(tag)) {
          return new ItemImageSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCANCELRETURN: {
        if ("layout/item_order_cancel_return_0".equals(tag)) {
          return new ItemOrderCancelReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_cancel_return is invalid. Received: " + tag);
      }
      // item_order_list maps to OrderProductBindingImpl.
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new OrderProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // item_order_status maps to OrderStatusBindingImpl, and item_order_tracking to
      // OrderTrackingBindingImpl.
      case  LAYOUT_ITEMORDERSTATUS: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new OrderStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTRACKING: {
        if ("layout/item_order_tracking_0".equals(tag)) {
          return new OrderTrackingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // item_product_image maps to ImageBindingImpl, and item_product_image_original to
      // ProductImageBindingImpl.
      case  LAYOUT_ITEMPRODUCTIMAGE: {
        if ("layout/item_product_image_0".equals(tag)) {
          return new ImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIMAGEORIGINAL: {
        if ("layout/item_product_image_original_0".equals(tag)) {
          return new ProductImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_image_original is invalid. Received: " + tag);
      }
      // item_profile maps to MenuItemBindingImpl, and item_quantity_row below it to
      // TextItemBindingImpl.
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new MenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUANTITYROW: {
        if ("layout/item_quantity_row_0".equals(tag)) {
          return new TextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quantity_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZECHART: {
        if ("layout/item_size_chart_0".equals(tag)) {
          return new ItemSizeChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_size_chart is invalid. Received: " + tag);
      }
      // item_size_select maps to SizeItemBindingImpl, while item_adapter_size in the first block
      // has its own ItemAdapterSizeBindingImpl.
      case  LAYOUT_ITEMSIZESELECT: {
        if ("layout/item_size_select_0".equals(tag)) {
          return new SizeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_size_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEANDSORT: {
        if ("layout/item_title_and_sort_0".equals(tag)) {
          return new ItemTitleAndSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_and_sort is invalid. Received: " + tag);
      }
      // Internal id 71, the highest assigned; order_status_bottom_sheet maps to
      // OrderStatusBottomSheetBindingImpl. A layout given id 72 would also belong in this method,
      // since (72 - 1) / 50 = 1, and so would every id up to 100.
      case  LAYOUT_ORDERSTATUSBOTTOMSHEET: {
        if ("layout/order_status_bottom_sheet_0".equals(tag)) {
          return new OrderStatusBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_status_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // getDataBinder only passes values taken from the table, and every value from 51 to 71 has a
    // case above. From that caller, this line is therefore not reached.
    return null;
  }

  /**
   * Single-root path: it converts the resource id to an internal id, checks that a tag exists,
   * then dispatches by block. It returns null for a layout this mapper does not know. It throws
   * when a known layout's root has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_sort gives 69, while a resource id that was never put in the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 71, so only a lookup miss fails this test and falls
    // through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and passed unchanged to the switch methods, which
      // compare it with their expected strings.
      final Object tag = view.getTag();
      // Checked before dispatch, so no binding is constructed for an untagged root. A missing tag
      // throws a plain RuntimeException. A tag that is present but wrong throws
      // IllegalArgumentException inside the switch methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give quotient 0; for example fragment_search is 35, and (35 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give quotient 1; for example item_sort is 69, and (69 - 1) / 50 = 1.
        // Subtracting 1 first keeps id 50 in block 0 and id 100 in block 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached if an internal id above 100 were ever
    // stored, since no case handles a quotient of 2 or more.
    return null;
  }

  /**
   * Multi-root path, for a layout whose binding is built from several root views. Only internal id
   * 38, item_base_product, has a case here. Any other layout, whether in the table or not, returns
   * null here rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before the table is
    // consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-root overload; a miss gives 0 and leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked; the other views in the array are passed on
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, with no block-of-50 step, because this overload has
      // a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBASEPRODUCT: {
          if ("layout/item_base_product_0".equals(tag)) {
            // The array is handed to the constructor exactly as this method received it.
            return new ImagePagerBindingImpl(bindingComponent, views);
          }
          // Same error as the single-root case for id 38, raised when the first view's tag does
          // not match.
          throw new IllegalArgumentException("The tag for item_base_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts other than item_base_product.
    return null;
  }

  /**
   * Returns the other mappers whose layouts this class does not cover. Each call builds a new list
   * with new mapper instances, so a caller may keep or change the result without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a library package outside com.app. The two entries are added in this order and
    // nothing else is appended.
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }
}
