/*
 * Maps Android layout resource ids and view tags to data-binding classes for this package's
 * layouts. A framework caller passes a root view and a layout id to getDataBinder. The id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number. A switch on that number
 * checks the view's tag and builds the matching binding class. getLayoutId does the reverse lookup
 * from tag string to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies hands the framework further mappers, which are consulted for layouts this
 * one does not own.
 */
package com.oblafen.jcweb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.databinding.ActivityAboutBindingImpl;
import com.oblafen.jcweb.databinding.ActivityAudioRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.ActivityFileBindingImpl;
import com.oblafen.jcweb.databinding.ActivityHotdataRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.ActivityLoginBindingImpl;
import com.oblafen.jcweb.databinding.ActivityMainFragmentBindingImpl;
import com.oblafen.jcweb.databinding.ActivityMemberBuyBindingImpl;
import com.oblafen.jcweb.databinding.ActivityPhotoBindingImpl;
import com.oblafen.jcweb.databinding.ActivityPhotoRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.ActivityPictureBindingImpl;
import com.oblafen.jcweb.databinding.ActivityPreviewPhotoBindingImpl;
import com.oblafen.jcweb.databinding.ActivityPreviewVideoBindingImpl;
import com.oblafen.jcweb.databinding.ActivitySdcardBindingImpl;
import com.oblafen.jcweb.databinding.ActivitySplashBindingImpl;
import com.oblafen.jcweb.databinding.ActivityVideoRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.ActivityVoiceBindingImpl;
import com.oblafen.jcweb.databinding.ActivityWebBindingImpl;
import com.oblafen.jcweb.databinding.ActivityWeixinBillRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.ActivityWeixinRecordRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.FragmentAvBindingImpl;
import com.oblafen.jcweb.databinding.FragmentDocBindingImpl;
import com.oblafen.jcweb.databinding.FragmentExpertRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.FragmentGeneralRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.FragmentHomeBindingImpl;
import com.oblafen.jcweb.databinding.FragmentItemBindingImpl;
import com.oblafen.jcweb.databinding.FragmentItemListBindingImpl;
import com.oblafen.jcweb.databinding.FragmentMainAllBindingImpl;
import com.oblafen.jcweb.databinding.FragmentMainLocalBindingImpl;
import com.oblafen.jcweb.databinding.FragmentMyBindingImpl;
import com.oblafen.jcweb.databinding.FragmentOtherBindingImpl;
import com.oblafen.jcweb.databinding.FragmentPhotoBindingImpl;
import com.oblafen.jcweb.databinding.ItemContentListBindingImpl;
import com.oblafen.jcweb.databinding.ItemContentPhotoBindingImpl;
import com.oblafen.jcweb.databinding.ItemEvaluationBindingImpl;
import com.oblafen.jcweb.databinding.ItemHomeBannerImageBindingImpl;
import com.oblafen.jcweb.databinding.ItemKuaibaoBannerBindingImpl;
import com.oblafen.jcweb.databinding.ItemPhotoListBindingImpl;
import com.oblafen.jcweb.databinding.LayoutFileRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.LayoutPhotoPreviewBindingImpl;
import com.oblafen.jcweb.databinding.LayoutPhotoRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.LayoutSizeBindingImpl;
import com.oblafen.jcweb.databinding.LayoutTimeBindingImpl;
import com.oblafen.jcweb.databinding.LayoutVideoRecoveryBindingImpl;
import com.oblafen.jcweb.databinding.TitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout has to be registered in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout left out of any one of them either resolves to null or throws at
 * inflation time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run contiguously from 1 to 44, one per layout, and must stay unique and
   * above zero. Zero is reserved to mean "not found", because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder tests for a value greater than 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUDIORECOVERY = 2;

  private static final int LAYOUT_ACTIVITYFILE = 3;

  private static final int LAYOUT_ACTIVITYHOTDATARECOVERY = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAINFRAGMENT = 6;

  private static final int LAYOUT_ACTIVITYMEMBERBUY = 7;

  private static final int LAYOUT_ACTIVITYPHOTO = 8;

  private static final int LAYOUT_ACTIVITYPHOTORECOVERY = 9;

  private static final int LAYOUT_ACTIVITYPICTURE = 10;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 11;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 12;

  private static final int LAYOUT_ACTIVITYSDCARD = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYVIDEORECOVERY = 15;

  private static final int LAYOUT_ACTIVITYVOICE = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_ACTIVITYWEIXINBILLRECOVERY = 18;

  private static final int LAYOUT_ACTIVITYWEIXINRECORDRECOVERY = 19;

  /**
   * Fragment layouts continue the same numbering, so each local number maps to exactly one switch
   * case below.
   */
  private static final int LAYOUT_FRAGMENTAV = 20;

  private static final int LAYOUT_FRAGMENTDOC = 21;

  private static final int LAYOUT_FRAGMENTEXPERTRECOVERY = 22;

  private static final int LAYOUT_FRAGMENTGENERALRECOVERY = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTITEM = 25;

  private static final int LAYOUT_FRAGMENTITEMLIST = 26;

  private static final int LAYOUT_FRAGMENTMAINALL = 27;

  private static final int LAYOUT_FRAGMENTMAINLOCAL = 28;

  private static final int LAYOUT_FRAGMENTMY = 29;

  private static final int LAYOUT_FRAGMENTOTHER = 30;

  private static final int LAYOUT_FRAGMENTPHOTO = 31;

  /**
   * List item layouts carry on the numbering; any new layout must take the next unused number
   * rather than reuse one.
   */
  private static final int LAYOUT_ITEMCONTENTLIST = 32;

  private static final int LAYOUT_ITEMCONTENTPHOTO = 33;

  private static final int LAYOUT_ITEMEVALUATION = 34;

  private static final int LAYOUT_ITEMHOMEBANNERIMAGE = 35;

  private static final int LAYOUT_ITEMKUAIBAOBANNER = 36;

  private static final int LAYOUT_ITEMPHOTOLIST = 37;

  /**
   * Layout include files share the same number space as activities and fragments; the only thing
   * that separates them is the switch case.
   */
  private static final int LAYOUT_LAYOUTFILERECOVERY = 38;

  private static final int LAYOUT_LAYOUTPHOTOPREVIEW = 39;

  private static final int LAYOUT_LAYOUTPHOTORECOVERY = 40;

  private static final int LAYOUT_LAYOUTSIZE = 41;

  private static final int LAYOUT_LAYOUTTIME = 42;

  private static final int LAYOUT_LAYOUTVIDEORECOVERY = 43;

  /**
   * This is the highest local number, and it matches the initial capacity of 44 given to both
   * lookup tables.
   */
  private static final int LAYOUT_TITLE = 44;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous; values are the small
   * LAYOUT_ constants the switch dispatches on. The capacity of 44 is only a starting size, and
   * the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // The table is filled once, when the class is initialized, and is only read after that. For
    // example, R.layout.activity_about is stored with value 1, so a lookup of that id selects case
    // LAYOUT_ACTIVITYABOUT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_recovery, LAYOUT_ACTIVITYAUDIORECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotdata_recovery, LAYOUT_ACTIVITYHOTDATARECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_fragment, LAYOUT_ACTIVITYMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_buy, LAYOUT_ACTIVITYMEMBERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_recovery, LAYOUT_ACTIVITYPHOTORECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdcard, LAYOUT_ACTIVITYSDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_recovery, LAYOUT_ACTIVITYVIDEORECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice, LAYOUT_ACTIVITYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin_bill_recovery, LAYOUT_ACTIVITYWEIXINBILLRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin_record_recovery, LAYOUT_ACTIVITYWEIXINRECORDRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av, LAYOUT_FRAGMENTAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc, LAYOUT_FRAGMENTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_recovery, LAYOUT_FRAGMENTEXPERTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_recovery, LAYOUT_FRAGMENTGENERALRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item, LAYOUT_FRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_all, LAYOUT_FRAGMENTMAINALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_local, LAYOUT_FRAGMENTMAINLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_list, LAYOUT_ITEMCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_photo, LAYOUT_ITEMCONTENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_image, LAYOUT_ITEMHOMEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kuaibao_banner, LAYOUT_ITEMKUAIBAOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_list, LAYOUT_ITEMPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_recovery, LAYOUT_LAYOUTFILERECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_preview, LAYOUT_LAYOUTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_recovery, LAYOUT_LAYOUTPHOTORECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_size, LAYOUT_LAYOUTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time, LAYOUT_LAYOUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_recovery, LAYOUT_LAYOUTVIDEORECOVERY);
    // This is the last registration. A layout resource missing from this block gets 0 from the
    // lookup, so getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
  }

  /**
   * Builds the binding for a single root view. A null result means the layout id is not one of
   * this mapper's layouts. A known layout whose view tag is missing or does not match throws
   * instead of returning. Every switch case either returns or throws, so a null return comes only
   * from an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves the resource id to a local number. An id this mapper never registered comes back as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above get past this test. Any other id, including 0 or a negative value,
    // skips straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence of which layout file was actually inflated. It is
      // read once and compared as a plain Object.
      final Object tag = view.getTag();
      // A known layout without a tag fails here, before the switch. This is an unchecked
      // RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch because the lookup can only produce values 1 to 44, and
      // each of those has its own case.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the expected "layout/<name>_0"
        // string, build that layout's binding class, or throw naming the layout and the tag
        // actually received.
        case  LAYOUT_ACTIVITYABOUT: {
          // The call is made on the literal, so any non-String tag simply compares unequal and
          // falls through to the exception. With tag "layout/activity_about_0", this returns a new
          // ActivityAboutBindingImpl.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A registered layout whose root carries a different tag reaches here. The message
          // includes the received tag, which helps show which layout file was inflated instead.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECOVERY: {
          if ("layout/activity_audio_recovery_0".equals(tag)) {
            return new ActivityAudioRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTDATARECOVERY: {
          if ("layout/activity_hotdata_recovery_0".equals(tag)) {
            return new ActivityHotdataRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotdata_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINFRAGMENT: {
          if ("layout/activity_main_fragment_0".equals(tag)) {
            return new ActivityMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERBUY: {
          if ("layout/activity_member_buy_0".equals(tag)) {
            return new ActivityMemberBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTORECOVERY: {
          if ("layout/activity_photo_recovery_0".equals(tag)) {
            return new ActivityPhotoRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
          if ("layout/activity_preview_photo_0".equals(tag)) {
            return new ActivityPreviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
          if ("layout/activity_preview_video_0".equals(tag)) {
            return new ActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDCARD: {
          if ("layout/activity_sdcard_0".equals(tag)) {
            return new ActivitySdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECOVERY: {
          if ("layout/activity_video_recovery_0".equals(tag)) {
            return new ActivityVideoRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICE: {
          if ("layout/activity_voice_0".equals(tag)) {
            return new ActivityVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXINBILLRECOVERY: {
          if ("layout/activity_weixin_bill_recovery_0".equals(tag)) {
            return new ActivityWeixinBillRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weixin_bill_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXINRECORDRECOVERY: {
          if ("layout/activity_weixin_record_recovery_0".equals(tag)) {
            return new ActivityWeixinRecordRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weixin_record_recovery is invalid. Received: " + tag);
        }
        // Fragment cases match on tags beginning with "layout/fragment_". Each tag string must
        // stay identical to the key for the same layout in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTAV: {
          if ("layout/fragment_av_0".equals(tag)) {
            return new FragmentAvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOC: {
          if ("layout/fragment_doc_0".equals(tag)) {
            return new FragmentDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTRECOVERY: {
          if ("layout/fragment_expert_recovery_0".equals(tag)) {
            return new FragmentExpertRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALRECOVERY: {
          if ("layout/fragment_general_recovery_0".equals(tag)) {
            return new FragmentGeneralRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEM: {
          if ("layout/fragment_item_0".equals(tag)) {
            return new FragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLIST: {
          if ("layout/fragment_item_list_0".equals(tag)) {
            return new FragmentItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINALL: {
          if ("layout/fragment_main_all_0".equals(tag)) {
            return new FragmentMainAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLOCAL: {
          if ("layout/fragment_main_local_0".equals(tag)) {
            return new FragmentMainLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_local is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        // Item layouts are checked the same way. A tag from a different item layout, such as
        // "layout/item_photo_list_0" arriving here, throws rather than building the wrong binding
        // class.
        case  LAYOUT_ITEMCONTENTLIST: {
          if ("layout/item_content_list_0".equals(tag)) {
            return new ItemContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTPHOTO: {
          if ("layout/item_content_photo_0".equals(tag)) {
            return new ItemContentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATION: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERIMAGE: {
          if ("layout/item_home_banner_image_0".equals(tag)) {
            return new ItemHomeBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKUAIBAOBANNER: {
          if ("layout/item_kuaibao_banner_0".equals(tag)) {
            return new ItemKuaibaoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kuaibao_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOLIST: {
          if ("layout/item_photo_list_0".equals(tag)) {
            return new ItemPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILERECOVERY: {
          if ("layout/layout_file_recovery_0".equals(tag)) {
            return new LayoutFileRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOPREVIEW: {
          if ("layout/layout_photo_preview_0".equals(tag)) {
            return new LayoutPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTORECOVERY: {
          if ("layout/layout_photo_recovery_0".equals(tag)) {
            return new LayoutPhotoRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIZE: {
          if ("layout/layout_size_0".equals(tag)) {
            return new LayoutSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIME: {
          if ("layout/layout_time_0".equals(tag)) {
            return new LayoutTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEORECOVERY: {
          if ("layout/layout_video_recovery_0".equals(tag)) {
            return new LayoutVideoRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_recovery is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs its own case added in this switch, or its
        // lookup value would fall through to the null return.
        case  LAYOUT_TITLE: {
          if ("layout/title_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
        }
      }
    }
    // Only unregistered layout ids reach this return. The null tells the caller that this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout that has several root views. For every input it returns null; the only
   * thing it can do besides that is throw, when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, which also keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view method, so an unknown layout yields 0 here
    // too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This return is reached both for unknown layouts and for known layouts whose first view has a
    // tag. No binding is created in either case.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout resource id. It returns 0 for a
   * null tag or for a tag that is not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag is never used as a map key and returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup. Under Java
    // class-initialization rules, the table is not built until it is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer, which is turned into 0 rather than unboxed. For example,
    // "layout/title_0" returns R.layout.title, while "layout/title_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored. SparseArray.get returns null for any other id, such as 2, and
    // that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the framework should also consult. Because getDataBinder returns
   * null for layouts it does not know, those layouts can then be resolved by these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds a second mapper, from the com.chad.library package, so that the layouts it handles can
    // be bound as well.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the variable-id-to-name table. Its static block runs only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The keys are small variable ids, so SparseArray avoids boxing them the way a HashMap would.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is stored under the name "vm"; it is the only other id in the table.
      sKeys.put(1, "vm");
    }
  }

  /**
   * A holder class for the tag-to-layout table, built the first time getLayoutId reads it. Its
   * keys must match, character for character, the tag strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 44 entries, one for each LAYOUT_ constant. A tag missing from this map makes
     * getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and its value is the matching
      // R.layout id. These are the same ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_audio_recovery_0", R.layout.activity_audio_recovery);
      sKeys.put("layout/activity_file_0", R.layout.activity_file);
      sKeys.put("layout/activity_hotdata_recovery_0", R.layout.activity_hotdata_recovery);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_fragment_0", R.layout.activity_main_fragment);
      sKeys.put("layout/activity_member_buy_0", R.layout.activity_member_buy);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_photo_recovery_0", R.layout.activity_photo_recovery);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_sdcard_0", R.layout.activity_sdcard);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_recovery_0", R.layout.activity_video_recovery);
      sKeys.put("layout/activity_voice_0", R.layout.activity_voice);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_weixin_bill_recovery_0", R.layout.activity_weixin_bill_recovery);
      sKeys.put("layout/activity_weixin_record_recovery_0", R.layout.activity_weixin_record_recovery);
      sKeys.put("layout/fragment_av_0", R.layout.fragment_av);
      sKeys.put("layout/fragment_doc_0", R.layout.fragment_doc);
      sKeys.put("layout/fragment_expert_recovery_0", R.layout.fragment_expert_recovery);
      sKeys.put("layout/fragment_general_recovery_0", R.layout.fragment_general_recovery);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_item_0", R.layout.fragment_item);
      sKeys.put("layout/fragment_item_list_0", R.layout.fragment_item_list);
      sKeys.put("layout/fragment_main_all_0", R.layout.fragment_main_all);
      sKeys.put("layout/fragment_main_local_0", R.layout.fragment_main_local);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
      sKeys.put("layout/item_content_list_0", R.layout.item_content_list);
      sKeys.put("layout/item_content_photo_0", R.layout.item_content_photo);
      sKeys.put("layout/item_evaluation_0", R.layout.item_evaluation);
      sKeys.put("layout/item_home_banner_image_0", R.layout.item_home_banner_image);
      sKeys.put("layout/item_kuaibao_banner_0", R.layout.item_kuaibao_banner);
      sKeys.put("layout/item_photo_list_0", R.layout.item_photo_list);
      sKeys.put("layout/layout_file_recovery_0", R.layout.layout_file_recovery);
      sKeys.put("layout/layout_photo_preview_0", R.layout.layout_photo_preview);
      sKeys.put("layout/layout_photo_recovery_0", R.layout.layout_photo_recovery);
      sKeys.put("layout/layout_size_0", R.layout.layout_size);
      sKeys.put("layout/layout_time_0", R.layout.layout_time);
      sKeys.put("layout/layout_video_recovery_0", R.layout.layout_video_recovery);
      // This is the final entry. Adding a layout requires a new key here as well as the matching
      // switch case and lookup entry in the outer class.
      sKeys.put("layout/title_0", R.layout.title);
    }
  }
}
