/*
 * Resolves Android data binding objects for the sign module's five layouts. getDataBinder looks up
 * the layout resource id in layoutCodes, requires the root view to carry a tag equal to a
 * per-layout expected string, and constructs the binding class named in that layout's switch case;
 * unknown layouts give null. getLayoutId maps a tag string back to a layout resource id through
 * SignLayoutIds, and both tables are filled in static initializers before first use.
 * collectDependencies returns other modules' mappers, while the View[] overload and
 * convertBrIdToString return null on every path.
 */
package com.mc.cpyr.running.sign;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.databinding.module.sign.page.SignCardBinding;
import app.ui.databinding.module.sign.page.AdLoaderDelegate;
import app.ui.databinding.module.sign.page.BagConfigBase;
import app.ui.databinding.module.sign.page.LoginDailyConfig;
import app.ui.databinding.module.sign.page.SignItemBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run from 1 to 5 and must stay above 0, since SparseIntArray.get yields 0 for an absent
   * key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_BAGCONFIGBASE = 1;

  private static final int LAYOUT_FRAGMENTLOGINDAILYCONFIG = 2;

  private static final int LAYOUT_LISTITEMSIGN = 3;

  private static final int LAYOUT_SIGNCARD = 4;

  private static final int LAYOUT_SIGNITEM = 5;

  // Maps layout resource ids to the local binding indexes above.
  public static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.bag_config_base, LAYOUT_BAGCONFIGBASE);
    layoutCodes.put(R.layout.fragment_login_daily_config, LAYOUT_FRAGMENTLOGINDAILYCONFIG);
    layoutCodes.put(R.layout.list_item_sign, LAYOUT_LISTITEMSIGN);
    layoutCodes.put(R.layout.sign_card, LAYOUT_SIGNCARD);
    layoutCodes.put(R.layout.sign_item, LAYOUT_SIGNITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For example, R.layout.sign_item gives 5, which selects the LAYOUT_SIGNITEM case; after the
    // tag check that case returns a LoginDailyConfig. A layout id from another module gives 0 and
    // skips straight to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view is an error, not a null result.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 160));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BAGCONFIGBASE: {
          // Each case compares its own decoded expected string against the tag. On a mismatch it
          // throws IllegalArgumentException, whose message is decoded together with the offending
          // tag through a fresh StringBuilder.
          if(!StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 245, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new SignCardBinding(mapper, view);
        }
        case  LAYOUT_FRAGMENTLOGINDAILYCONFIG: {
          if(!StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 35, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new SignItemBinding(mapper, view);
        }
        case  LAYOUT_LISTITEMSIGN: {
          if(!StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 131, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new BagConfigBase(mapper, view);
        }
        case  LAYOUT_SIGNCARD: {
          if(!StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 115, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new AdLoaderDelegate(mapper, view);
        }
        case  LAYOUT_SIGNITEM: {
          if(!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 32, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new LoginDailyConfig(mapper, view);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 is only a sizing hint; fifteen mappers are added, and the list returns them in
    // this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even when the layout is known, nothing is constructed: a tagged first view falls through to
    // null, and an untagged one throws.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 200));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the HashMap lookup; an unrecognised tag also ends as 0
    // through the null check on the boxed value.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = SignLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  @Override
  public String convertBrIdToString(int localId) {
    // No binding-variable id is translated to a name here.
    return null;
  }

  public static class SignLayoutIds {

    /**
     * Filled once when SignLayoutIds is initialised; the keys are decoded strings and the values
     * are R.layout ids, with the same five layouts as layoutCodes.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{}, 87), R.layout.bag_config_base);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 216), R.layout.fragment_login_daily_config);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 250), R.layout.list_item_sign);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 80), R.layout.sign_card);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 7), R.layout.sign_item);
    }
  }
}
