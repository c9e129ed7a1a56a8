/*
 * Connects the Android data binding framework to four layouts of the water module, one generated
 * binding class per layout. A layout resource id becomes a local index 1 to 4 through layoutIds.
 * The root view's tag must then equal the string expected for that index before WaterItemBinding,
 * BubbleConfig, BagConfigBase or AdLoaderDelegate is built. For example, R.layout.fso maps to 4,
 * so a matching tag yields an AdLoaderDelegate, and a wrong tag throws instead of binding. Tag
 * strings are turned back into resource ids through InnerLayoutIdLookup.sKeys, and
 * collectDependencies lists the mappers of other modules.
 */
package com.mc.cpyr.amazing.module_water;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.modules.amazing.water.databinding.WaterItemBinding;
import app.ui.modules.amazing.water.databinding.BubbleConfig;
import app.ui.modules.amazing.water.databinding.BagConfigBase;
import app.ui.modules.amazing.water.databinding.AdLoaderDelegate;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes must stay positive and distinct. SparseIntArray reports a missing key as 0, and
   * the switch in getDataBinder picks the binding class by these values.
   */
  private static final int LAYOUT_XDH = 1;

  private static final int LAYOUT_KJA = 2;

  private static final int LAYOUT_J7H = 3;

  private static final int LAYOUT_FSO = 4;

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.xdh, LAYOUT_XDH);
    layoutIds.put(R.layout.kja, LAYOUT_KJA);
    layoutIds.put(R.layout.j7h, LAYOUT_J7H);
    layoutIds.put(R.layout.fso, LAYOUT_FSO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout id yields 0, fails the check below and ends in the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws rather than being treated as unknown.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 82));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_XDH: {
          // equals is called on the decoded string, so a tag that is not an equal String,
          // including a non-String object, goes to the exception. The exception's message is built
          // from decoded text plus the actual tag.
          if(StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            return new WaterItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_KJA: {
          if(StringDecoder.decode(new byte[]{}, 80).equals(tag)) {
            return new BubbleConfig(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_J7H: {
          if(StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new BagConfigBase(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  LAYOUT_FSO: {
          // This last case follows the same rule as the three above it: a matching tag builds the
          // binding and any other tag throws.
          if(StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new AdLoaderDelegate(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 210, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and apart from the throw for a missing tag this method returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 178));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag give 0, so callers cannot tell the two apart.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial size matches the seventeen mappers added. A new list and new mapper objects are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  @Override
  public String convertBrIdToString(int localId) {
    // No id is converted here, and null is returned for every input.
    return null;
  }

  /**
   * sKeys lives in this nested class, so its four entries are built when the class is first
   * touched, for example by getLayoutId with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 93), R.layout.xdh);
      sKeys.put(StringDecoder.decode(new byte[]{}, 28), R.layout.kja);
      sKeys.put(StringDecoder.decode(new byte[]{}, 16), R.layout.j7h);
      sKeys.put(StringDecoder.decode(new byte[]{}, 22), R.layout.fso);
    }
  }
}
