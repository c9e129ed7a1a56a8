/*
 * Connects the Android data binding framework to four layouts of the movement module, one
 * generated binding class per layout. getDataBinder turns a layout resource id into a local index
 * through layoutIds. It then checks the root view's tag against an expected string, and only a
 * match builds MovementItemBinding, BubbleConfig or BagConfigBase. For example, R.layout.rwg maps
 * to 2, so a correctly tagged view gets a BubbleConfig, while an id not in the table maps to 0 and
 * returns null. getLayoutId goes the other way, from a tag string through
 * InnerLayoutIdLookup.sKeys to a resource id, and collectDependencies supplies the mappers of
 * other modules.
 */
package com.mc.cpyr.amazing.module_movement;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.modules.amazing.movement.databinding.MovementItemBinding;
import app.ui.modules.amazing.movement.databinding.BubbleConfig;
import app.ui.modules.amazing.movement.databinding.BagConfigBase;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean that the layout is not in this table.
   */
  private static final int LAYOUT_F35 = 1;

  private static final int LAYOUT_RWG = 2;

  private static final int LAYOUT_U57 = 3;

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.f35, LAYOUT_F35);
    layoutIds.put(R.layout.rwg, LAYOUT_RWG);
    layoutIds.put(R.layout.u57, LAYOUT_U57);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from layoutIds yields 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the root view must carry a tag, so an untagged view fails here instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 194));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_F35: {
          // The tag is compared with equals against the decoded string, so a tag with other text
          // or of another type falls through to the exception below, whose message appends the
          // actual tag.
          if(StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
            return new MovementItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 78, new StringBuilder(), tag));
        }
        case  LAYOUT_RWG: {
          if(StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new BubbleConfig(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_U57: {
          if(StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new BagConfigBase(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 209, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 85));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from sKeys gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below, and each call builds new
    // instances.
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
    // Returns null for every id.
    return null;
  }

  /**
   * Keeping sKeys in a nested class means the map is built when this class is first used, for
   * example on the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 69), R.layout.f35);
      sKeys.put(StringDecoder.decode(new byte[]{}, 164), R.layout.rwg);
      sKeys.put(StringDecoder.decode(new byte[]{}, 75), R.layout.u57);
    }
  }
}
