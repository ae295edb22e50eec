/*
 * Maps layout resource ids and root view tags to binding instances for the data-binding framework.
 * A layout id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then match that layout's expected tag before the binding is built. getLayoutId
 * does the reverse lookup from tag to layout id, convertBrIdToString turns variable ids back into
 * names, and collectDependencies adds the base adapters mapper so its layouts resolve as well.
 */
package com.example.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.databinding.CurrencyDialogViewBindingImpl;
import com.example.mylibrary.databinding.PopEditInfoBindingImpl;
import com.example.mylibrary.databinding.PopFirstLayBindingImpl;
import com.example.mylibrary.databinding.PopUpdateLayBindingImpl;
import com.example.mylibrary.databinding.SelectHeadImgDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the library's five data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean the layout does not belong to this table.
   */
  private static final int LAYOUT_CURRENCYDIALOGVIEW = 1;

  private static final int LAYOUT_POPEDITINFO = 2;

  private static final int LAYOUT_POPFIRSTLAY = 3;

  private static final int LAYOUT_POPUPDATELAY = 4;

  private static final int LAYOUT_SELECTHEADIMGDIALOG = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Filled once, when the class loads; getDataBinder only reads it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mylibrary.R.layout.currency_dialog_view, LAYOUT_CURRENCYDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mylibrary.R.layout.pop_edit_info, LAYOUT_POPEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mylibrary.R.layout.pop_first_lay, LAYOUT_POPFIRSTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mylibrary.R.layout.pop_update_lay, LAYOUT_POPUPDATELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.mylibrary.R.layout.select_head_img_dialog, LAYOUT_SELECTHEADIMGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pop_first_lay gives 3 and reaches that case; any id not put in the
    // static block gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before any case is tried, even when the layout id is
      // known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CURRENCYDIALOGVIEW: {
          // The _0 tag is the only one accepted; any other tag for this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/currency_dialog_view_0".equals(tag)) {
            return new CurrencyDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEDITINFO: {
          if ("layout/pop_edit_info_0".equals(tag)) {
            return new PopEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFIRSTLAY: {
          if ("layout/pop_first_lay_0".equals(tag)) {
            return new PopFirstLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_first_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDATELAY: {
          if ("layout/pop_update_lay_0".equals(tag)) {
            return new PopUpdateLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_update_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHEADIMGDIALOG: {
          if ("layout/select_head_img_dialog_0".equals(tag)) {
            return new SelectHeadImgDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_head_img_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked, and a null tag there still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/pop_edit_info_0" gives R.layout.pop_edit_info; the null check avoids
    // unboxing a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency; returning it lets the framework look up its
    // bindings too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These holder classes are initialised only on first use by convertBrIdToString or getLayoutId,
   * so their tables are built lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys must stay equal to the matching BR constants, or a name lookup returns the wrong name
      // or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key must equal the tag string its case tests in getDataBinder, or getLayoutId and
      // getDataBinder disagree.
      sKeys.put("layout/currency_dialog_view_0", com.example.mylibrary.R.layout.currency_dialog_view);
      sKeys.put("layout/pop_edit_info_0", com.example.mylibrary.R.layout.pop_edit_info);
      sKeys.put("layout/pop_first_lay_0", com.example.mylibrary.R.layout.pop_first_lay);
      sKeys.put("layout/pop_update_lay_0", com.example.mylibrary.R.layout.pop_update_lay);
      sKeys.put("layout/select_head_img_dialog_0", com.example.mylibrary.R.layout.select_head_img_dialog);
    }
  }
}
