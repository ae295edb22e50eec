/*
 * Connects the root views of 24 layouts in this package to their data binding classes. getLayoutId
 * turns a root view tag such as "layout/activity_main_0" into its R.layout id through
 * InnerLayoutIdLookup. getDataBinder takes that R.layout id, maps it through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small index from 1 to 24, checks the view's tag against the
 * expected string, and builds the matching binding class. convertBrIdToString names binding
 * variable ids, and collectDependencies returns two further mapper instances. All tables are
 * static and filled by static initializers, so every instance reads the same lookup data.
 */
package com.brirozo.internationalvideoo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.databinding.ActivityAboutBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityAuthorHomeBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityCashOutBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityCreateImgBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityImageDecodeBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityImageEncodeBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityLoginBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityMainBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityPublishBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityScanBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityServiceBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivitySetNameBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivitySettingBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityShowWebBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivitySplashBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityTaskCenterBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityUpdateUserInfoBindingImpl;
import com.brirozo.internationalvideoo.databinding.ActivityUserVertifyBindingImpl;
import com.brirozo.internationalvideoo.databinding.FragmentMineBindingImpl;
import com.brirozo.internationalvideoo.databinding.FragmentToolsBindingImpl;
import com.brirozo.internationalvideoo.databinding.PopBuyVipBindingImpl;
import com.brirozo.internationalvideoo.databinding.PopJiangliBindingImpl;
import com.brirozo.internationalvideoo.databinding.PopSelectImgBindingImpl;
import com.brirozo.internationalvideoo.databinding.PopSelectVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: the R.layout-to-index table, the
 * tag-to-R.layout table, and a switch case comparing the tag. Adding a layout to one but not the
 * others makes getLayoutId and getDataBinder disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTHORHOME = 2;

  private static final int LAYOUT_ACTIVITYCASHOUT = 3;

  private static final int LAYOUT_ACTIVITYCREATEIMG = 4;

  private static final int LAYOUT_ACTIVITYIMAGEDECODE = 5;

  private static final int LAYOUT_ACTIVITYIMAGEENCODE = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPUBLISH = 9;

  private static final int LAYOUT_ACTIVITYSCAN = 10;

  private static final int LAYOUT_ACTIVITYSERVICE = 11;

  private static final int LAYOUT_ACTIVITYSETNAME = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSHOWWEB = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 16;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 17;

  private static final int LAYOUT_ACTIVITYUSERVERTIFY = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTTOOLS = 20;

  private static final int LAYOUT_POPBUYVIP = 21;

  private static final int LAYOUT_POPJIANGLI = 22;

  private static final int LAYOUT_POPSELECTIMG = 23;

  private static final int LAYOUT_POPSELECTVIDEO = 24;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* indices; the initial capacity of 24
   * equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put links one resource id to one index. The order of the puts does not matter because
    // lookups go by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_author_home, LAYOUT_ACTIVITYAUTHORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_create_img, LAYOUT_ACTIVITYCREATEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_image_decode, LAYOUT_ACTIVITYIMAGEDECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_image_encode, LAYOUT_ACTIVITYIMAGEENCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_set_name, LAYOUT_ACTIVITYSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_show_web, LAYOUT_ACTIVITYSHOWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.activity_user_vertify, LAYOUT_ACTIVITYUSERVERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.pop_buy_vip, LAYOUT_POPBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.pop_jiangli, LAYOUT_POPJIANGLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.pop_select_img, LAYOUT_POPSELECTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirozo.internationalvideoo.R.layout.pop_select_video, LAYOUT_POPSELECTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table yields 0, skips the whole block and ends in the null return at
    // the bottom; a known one yields its index, such as 8 for R.layout.activity_main.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be present for any known layout. A missing tag is reported with a
      // RuntimeException rather than a null return, so the caller can tell a broken view from an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 24 has a case. Each case either returns a new binding or throws, so
      // execution never falls out of the switch. Example: R.layout.activity_main gives 8, case
      // LAYOUT_ACTIVITYMAIN, the tag "layout/activity_main_0" matches, and an
      // ActivityMainBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the string literal lets the tag be any Object. A tag that is not an
          // equal String fails the test and falls through to the exception below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout can
          // be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The pattern is the same for every layout: the tag must be the layout's name wrapped as
        // "layout/<name>_0", and the binding is built from the component and the same view.
        case  LAYOUT_ACTIVITYAUTHORHOME: {
          if ("layout/activity_author_home_0".equals(tag)) {
            return new ActivityAuthorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUT: {
          if ("layout/activity_cash_out_0".equals(tag)) {
            return new ActivityCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEIMG: {
          if ("layout/activity_create_img_0".equals(tag)) {
            return new ActivityCreateImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDECODE: {
          if ("layout/activity_image_decode_0".equals(tag)) {
            return new ActivityImageDecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_decode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEENCODE: {
          if ("layout/activity_image_encode_0".equals(tag)) {
            return new ActivityImageEncodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_encode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The binding class is built only after the tag matches, so a view whose tag names a
        // different layout never reaches a constructor for this layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNAME: {
          if ("layout/activity_set_name_0".equals(tag)) {
            return new ActivitySetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWWEB: {
          if ("layout/activity_show_web_0".equals(tag)) {
            return new ActivityShowWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
          if ("layout/activity_update_user_info_0".equals(tag)) {
            return new ActivityUpdateUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERVERTIFY: {
          if ("layout/activity_user_vertify_0".equals(tag)) {
            return new ActivityUserVertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_vertify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        // The pop_* layouts go through the same tag check as the activity and fragment layouts;
        // nothing in this method treats them differently.
        case  LAYOUT_POPBUYVIP: {
          if ("layout/pop_buy_vip_0".equals(tag)) {
            return new PopBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPJIANGLI: {
          if ("layout/pop_jiangli_0".equals(tag)) {
            return new PopJiangliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_jiangli is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTIMG: {
          if ("layout/pop_select_img_0".equals(tag)) {
            return new PopSelectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_img is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTVIDEO: {
          if ("layout/pop_select_video_0".equals(tag)) {
            return new PopSelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_video is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known index either returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view still throws for a known layout, as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a non-null tag falls through to return
      // null. No layout in this class gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed. The conditional checks for null
    // before unboxing, which avoids a NullPointerException. Example: "layout/activity_login_0"
    // gives R.layout.activity_login, and "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each call builds fresh instances, so the
    // list can be changed by the caller without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper goes first in the list, ahead of the mapper from the
    // com.example.mylibrary package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder class is initialized on first access to sKeys, so its static block runs
   * only when a variable id is first converted.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names: 0 is "_all" and 1 is "clickListener". These are
     * the only two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * The keys are the exact tag strings that getDataBinder compares against. A key changed here
   * without the matching switch literal would let getLayoutId return an id that getDataBinder then
   * rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 24 matches the 24 puts below. The class is loaded on the first
     * getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each entry pairs the "_0" tag form with the R.layout id, which is the reverse of the
      // direction INTERNAL_LAYOUT_ID_LOOKUP maps in.
      sKeys.put("layout/activity_about_0", com.brirozo.internationalvideoo.R.layout.activity_about);
      sKeys.put("layout/activity_author_home_0", com.brirozo.internationalvideoo.R.layout.activity_author_home);
      sKeys.put("layout/activity_cash_out_0", com.brirozo.internationalvideoo.R.layout.activity_cash_out);
      sKeys.put("layout/activity_create_img_0", com.brirozo.internationalvideoo.R.layout.activity_create_img);
      sKeys.put("layout/activity_image_decode_0", com.brirozo.internationalvideoo.R.layout.activity_image_decode);
      sKeys.put("layout/activity_image_encode_0", com.brirozo.internationalvideoo.R.layout.activity_image_encode);
      sKeys.put("layout/activity_login_0", com.brirozo.internationalvideoo.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brirozo.internationalvideoo.R.layout.activity_main);
      sKeys.put("layout/activity_publish_0", com.brirozo.internationalvideoo.R.layout.activity_publish);
      sKeys.put("layout/activity_scan_0", com.brirozo.internationalvideoo.R.layout.activity_scan);
      sKeys.put("layout/activity_service_0", com.brirozo.internationalvideoo.R.layout.activity_service);
      sKeys.put("layout/activity_set_name_0", com.brirozo.internationalvideoo.R.layout.activity_set_name);
      sKeys.put("layout/activity_setting_0", com.brirozo.internationalvideoo.R.layout.activity_setting);
      sKeys.put("layout/activity_show_web_0", com.brirozo.internationalvideoo.R.layout.activity_show_web);
      sKeys.put("layout/activity_splash_0", com.brirozo.internationalvideoo.R.layout.activity_splash);
      sKeys.put("layout/activity_task_center_0", com.brirozo.internationalvideoo.R.layout.activity_task_center);
      sKeys.put("layout/activity_update_user_info_0", com.brirozo.internationalvideoo.R.layout.activity_update_user_info);
      sKeys.put("layout/activity_user_vertify_0", com.brirozo.internationalvideoo.R.layout.activity_user_vertify);
      sKeys.put("layout/fragment_mine_0", com.brirozo.internationalvideoo.R.layout.fragment_mine);
      sKeys.put("layout/fragment_tools_0", com.brirozo.internationalvideoo.R.layout.fragment_tools);
      sKeys.put("layout/pop_buy_vip_0", com.brirozo.internationalvideoo.R.layout.pop_buy_vip);
      sKeys.put("layout/pop_jiangli_0", com.brirozo.internationalvideoo.R.layout.pop_jiangli);
      sKeys.put("layout/pop_select_img_0", com.brirozo.internationalvideoo.R.layout.pop_select_img);
      sKeys.put("layout/pop_select_video_0", com.brirozo.internationalvideoo.R.layout.pop_select_video);
    }
  }
}
