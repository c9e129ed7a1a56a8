/*
 * Resolves Android data binding objects for this module's layouts. A layout resource id is turned
 * into a small local index through INTERNAL_LAYOUT_IDS, and that index picks the binding class to
 * construct for an inflated view. The view's tag must equal the exact "layout/<name>_0" string
 * paired with that layout, or construction fails with an exception. The reverse path, from tag
 * string to resource id, goes through the nested InnerLayoutIdLookup map. Both static tables and
 * the switch cases list the same 21 layouts, and collectDependencies hands the framework further
 * mappers for other modules' layouts.
 */
package com.cc.bb.apacket11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.binding.layout.CardFormBinding;
import app.binding.layout.HomeListBinding;
import app.binding.layout.LayoutHomeBinding;
import app.binding.layout.NewHomeSetStepDialogBinding;
import app.binding.layout.NewMovementFragmentHomeBinding;
import app.binding.layout.NewMovementItemHomeBinding;
import app.binding.layout.NewSignInFragmentHistoryBinding;
import app.binding.layout.NewSignInFragmentHomeBinding;
import app.binding.layout.NewSignInFragmentSucTipsBinding;
import app.binding.layout.NewSleepFragmentTipsDialogBinding;
import app.binding.layout.NewStepFragmentHomeBinding;
import app.binding.layout.NewStepItemRecrodBinding;
import app.binding.layout.NewWaterFragmentHistoryBinding;
import app.binding.layout.NewWaterFragmentSignInSucBinding;
import app.binding.layout.NewWaterItemHomeBinding;
import app.binding.layout.ProfileFormBinding;
import app.binding.layout.ProgressListBinding;
import app.binding.layout.RecyclerBinding;
import app.binding.layout.ShapeButtonBinding;
import app.binding.layout.TitleTextBinding;
import app.binding.layout.ViewHomeBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Instances hold no state; every lookup reads the static tables, which are filled once when this
 * class and its nested class are loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 21 without gaps. 0 stays unused because SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder reads 0 as "not a layout of this module". Adding a
   * layout needs a new unique positive constant, a put in both static blocks and a matching switch
   * case.
   */
  private static final int LAYOUT_LAYOUTHOME = 1;

  private static final int LAYOUT_NEWBODYFRAGMENTHOME = 2;

  private static final int LAYOUT_NEWHEALTHTABFRAGMENTHOME = 3;

  private static final int LAYOUT_NEWHOMESETSTEPDIALOG = 4;

  private static final int LAYOUT_NEWMOVEMENTFRAGMENTHISTORY = 5;

  private static final int LAYOUT_NEWMOVEMENTFRAGMENTHOME = 6;

  private static final int LAYOUT_NEWMOVEMENTITEMHOME = 7;

  private static final int LAYOUT_NEWSIGNINFRAGMENTHISTORY = 8;

  private static final int LAYOUT_NEWSIGNINFRAGMENTHOME = 9;

  private static final int LAYOUT_NEWSIGNINFRAGMENTSUCTIPS = 10;

  private static final int LAYOUT_NEWSLEEPFRAGMENTHISTORY = 11;

  private static final int LAYOUT_NEWSLEEPFRAGMENTHOME = 12;

  private static final int LAYOUT_NEWSLEEPFRAGMENTRESULTDIALOG = 13;

  private static final int LAYOUT_NEWSLEEPFRAGMENTTIPSDIALOG = 14;

  private static final int LAYOUT_NEWSTEPFRAGMENTHOME = 15;

  private static final int LAYOUT_NEWSTEPITEMRECROD = 16;

  private static final int LAYOUT_NEWWATERFRAGMENTHISTORY = 17;

  private static final int LAYOUT_NEWWATERFRAGMENTHOME = 18;

  private static final int LAYOUT_NEWWATERFRAGMENTSIGNINSUC = 19;

  private static final int LAYOUT_NEWWATERITEMHOME = 20;

  private static final int LAYOUT_VIEWHOME = 21;

  // Maps layout resource ids to the local indices used by the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(21);

  static {
    // Each put pairs a resource id with its local index; the capacity of 21 matches the number of
    // puts, and a repeated resource id would overwrite the earlier entry.
    INTERNAL_LAYOUT_IDS.put(R.layout.bpn, LAYOUT_LAYOUTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.dat, LAYOUT_NEWBODYFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.own, LAYOUT_NEWHEALTHTABFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.t2y, LAYOUT_NEWHOMESETSTEPDIALOG);
    INTERNAL_LAYOUT_IDS.put(R.layout.v50, LAYOUT_NEWMOVEMENTFRAGMENTHISTORY);
    INTERNAL_LAYOUT_IDS.put(R.layout.asn, LAYOUT_NEWMOVEMENTFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.xfy, LAYOUT_NEWMOVEMENTITEMHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.xym, LAYOUT_NEWSIGNINFRAGMENTHISTORY);
    INTERNAL_LAYOUT_IDS.put(R.layout.ko3, LAYOUT_NEWSIGNINFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.na_, LAYOUT_NEWSIGNINFRAGMENTSUCTIPS);
    INTERNAL_LAYOUT_IDS.put(R.layout.nyu, LAYOUT_NEWSLEEPFRAGMENTHISTORY);
    INTERNAL_LAYOUT_IDS.put(R.layout.xd4, LAYOUT_NEWSLEEPFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.uju, LAYOUT_NEWSLEEPFRAGMENTRESULTDIALOG);
    INTERNAL_LAYOUT_IDS.put(R.layout.yv4, LAYOUT_NEWSLEEPFRAGMENTTIPSDIALOG);
    INTERNAL_LAYOUT_IDS.put(R.layout.rwo, LAYOUT_NEWSTEPFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.zd0, LAYOUT_NEWSTEPITEMRECROD);
    INTERNAL_LAYOUT_IDS.put(R.layout.a9n, LAYOUT_NEWWATERFRAGMENTHISTORY);
    INTERNAL_LAYOUT_IDS.put(R.layout.izc, LAYOUT_NEWWATERFRAGMENTHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.xsz, LAYOUT_NEWWATERFRAGMENTSIGNINSUC);
    INTERNAL_LAYOUT_IDS.put(R.layout.u2v, LAYOUT_NEWWATERITEMHOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.mjf, LAYOUT_VIEWHOME);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.u2v maps to 20, the
   * switch picks LAYOUT_NEWWATERITEMHOME, and a view tagged "layout/new_water_item_home_0" yields
   * a NewWaterItemHomeBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in INTERNAL_LAYOUT_IDS comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    // Only ids with a positive index are handled here; any other id falls through to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a registered layout whose view has no tag fails with
      // the same message whatever the layout is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one InnerLayoutIdLookup stores for that
      // resource id; the "_0" suffix is part of the string and must match for equals to succeed.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOME: {
          if("layout/layout_home_0".equals(tag)) {
            return new LayoutHomeBinding(component, view);
          }
          // A tag that is not null but differs, for example one naming another layout, ends here
          // with IllegalArgumentException instead of building a binding of the wrong type.
          throw new IllegalArgumentException("The tag for layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBODYFRAGMENTHOME: {
          if("layout/new_body_fragment_home_0".equals(tag)) {
            // The binding class built in a case does not follow the layout name here, so renaming
            // a layout or a binding class means editing this pairing by hand.
            return new ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_body_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWHEALTHTABFRAGMENTHOME: {
          if("layout/new_health_tab_fragment_home_0".equals(tag)) {
            return new CardFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_health_tab_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWHOMESETSTEPDIALOG: {
          if("layout/new_home_set_step_dialog_0".equals(tag)) {
            // Unlike the other cases, this one constructs the Impl class by its fully qualified
            // name rather than the imported NewHomeSetStepDialogBinding.
            return new app.binding.layout.NewHomeSetStepDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_home_set_step_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMOVEMENTFRAGMENTHISTORY: {
          if("layout/new_movement_fragment_history_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_movement_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMOVEMENTFRAGMENTHOME: {
          if("layout/new_movement_fragment_home_0".equals(tag)) {
            return new NewMovementFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_movement_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMOVEMENTITEMHOME: {
          if("layout/new_movement_item_home_0".equals(tag)) {
            return new NewMovementItemHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_movement_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIGNINFRAGMENTHISTORY: {
          if("layout/new_sign_in_fragment_history_0".equals(tag)) {
            return new NewSignInFragmentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIGNINFRAGMENTHOME: {
          if("layout/new_sign_in_fragment_home_0".equals(tag)) {
            return new NewSignInFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIGNINFRAGMENTSUCTIPS: {
          if("layout/new_sign_in_fragment_suc_tips_0".equals(tag)) {
            return new NewSignInFragmentSucTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment_suc_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLEEPFRAGMENTHISTORY: {
          if("layout/new_sleep_fragment_history_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLEEPFRAGMENTHOME: {
          if("layout/new_sleep_fragment_home_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLEEPFRAGMENTRESULTDIALOG: {
          if("layout/new_sleep_fragment_result_dialog_0".equals(tag)) {
            return new ShapeButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLEEPFRAGMENTTIPSDIALOG: {
          if("layout/new_sleep_fragment_tips_dialog_0".equals(tag)) {
            return new NewSleepFragmentTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTEPFRAGMENTHOME: {
          if("layout/new_step_fragment_home_0".equals(tag)) {
            return new NewStepFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_step_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTEPITEMRECROD: {
          if("layout/new_step_item_recrod_0".equals(tag)) {
            return new NewStepItemRecrodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_step_item_recrod is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWATERFRAGMENTHISTORY: {
          if("layout/new_water_fragment_history_0".equals(tag)) {
            return new NewWaterFragmentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWATERFRAGMENTHOME: {
          if("layout/new_water_fragment_home_0".equals(tag)) {
            return new ProgressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWATERFRAGMENTSIGNINSUC: {
          if("layout/new_water_fragment_sign_in_suc_0".equals(tag)) {
            return new NewWaterFragmentSignInSucBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_fragment_sign_in_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWATERITEMHOME: {
          if("layout/new_water_item_home_0".equals(tag)) {
            return new NewWaterItemHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOME: {
          if("layout/view_home_0".equals(tag)) {
            return new ViewHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids; a null result tells the caller this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It validates the input and the
   * first view's tag but builds no binding in any case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a registered id with an untagged first view throws,
      // and otherwise the method goes on to the final return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. Example: "layout/view_home_0" gives
   * R.layout.mjf, while an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, the same result as a tag that is
    // not found.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check below is needed before unboxing to avoid a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call holding fifteen mappers from other modules, so the framework
   * can resolve layouts and variable ids this class does not register. The order of the adds is
   * the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cc.bb.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for every id; this mapper keeps no table from variable ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Kept as a separate holder, so its tag map is built only when the nested class is first used,
   * for example by the first getLayoutId call.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder; the initial capacity of 21 is one
     * slot per layout, and the map is filled in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each entry must name the same resource id as the INTERNAL_LAYOUT_IDS entry for that
      // layout, or a tag would resolve to an id whose switch case expects a different tag.
      sKeys.put("layout/layout_home_0", R.layout.bpn);
      sKeys.put("layout/new_body_fragment_home_0", R.layout.dat);
      sKeys.put("layout/new_health_tab_fragment_home_0", R.layout.own);
      sKeys.put("layout/new_home_set_step_dialog_0", R.layout.t2y);
      sKeys.put("layout/new_movement_fragment_history_0", R.layout.v50);
      sKeys.put("layout/new_movement_fragment_home_0", R.layout.asn);
      sKeys.put("layout/new_movement_item_home_0", R.layout.xfy);
      sKeys.put("layout/new_sign_in_fragment_history_0", R.layout.xym);
      sKeys.put("layout/new_sign_in_fragment_home_0", R.layout.ko3);
      sKeys.put("layout/new_sign_in_fragment_suc_tips_0", R.layout.na_);
      sKeys.put("layout/new_sleep_fragment_history_0", R.layout.nyu);
      sKeys.put("layout/new_sleep_fragment_home_0", R.layout.xd4);
      sKeys.put("layout/new_sleep_fragment_result_dialog_0", R.layout.uju);
      sKeys.put("layout/new_sleep_fragment_tips_dialog_0", R.layout.yv4);
      sKeys.put("layout/new_step_fragment_home_0", R.layout.rwo);
      sKeys.put("layout/new_step_item_recrod_0", R.layout.zd0);
      sKeys.put("layout/new_water_fragment_history_0", R.layout.a9n);
      sKeys.put("layout/new_water_fragment_home_0", R.layout.izc);
      sKeys.put("layout/new_water_fragment_sign_in_suc_0", R.layout.xsz);
      sKeys.put("layout/new_water_item_home_0", R.layout.u2v);
      sKeys.put("layout/view_home_0", R.layout.mjf);
    }
  }
}
