/*
 * Maps the nine layouts of this module to their generated binding classes for the data binding
 * framework, and lists the mappers of other modules that the framework should also consult.
 * getDataBinder first turns a layout resource id into an index from 1 to 9 through layoutIds. It
 * then checks the root view's tag against an expected string from StringDecoder before building
 * the matching binding. LayoutIdLookup holds the reverse direction, from a tag string to a layout
 * resource id, and getLayoutId reads it. Both tables are filled once in static initializers, and
 * this class only reads them afterwards.
 */
package com.mc.cpyr.running.common;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.main.module.common.databinding.impl.ActSettingBindingImpl;
import app.main.module.common.databinding.impl.ActivityFunctionBindingImpl;
import app.main.module.common.databinding.impl.DialogPrivacyBindingImpl;
import app.main.module.common.databinding.impl.DialogToastBindingImpl;
import app.main.module.common.databinding.impl.FragmentCardBindingImpl;
import app.main.module.common.databinding.impl.FragmentFunctionBindingImpl;
import app.main.module.common.databinding.impl.FragmentHomeBindingImpl;
import app.main.module.common.databinding.impl.FragmentMineBindingImpl;
import app.main.module.common.databinding.impl.TimeCountOutLayoutBindingImpl;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // layout resource id -> internal binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
    // that the layout does not belong to this module.
    layoutIds.put(R.layout.act_setting, 1);
    layoutIds.put(R.layout.activity_function, 2);
    layoutIds.put(R.layout.dialog_privacy, 3);
    layoutIds.put(R.layout.dialog_toast, 4);
    layoutIds.put(R.layout.fragment_card, 5);
    layoutIds.put(R.layout.fragment_function, 6);
    layoutIds.put(R.layout.fragment_home, 7);
    layoutIds.put(R.layout.fragment_mine, 8);
    layoutIds.put(R.layout.time_count_out_layout, 9);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not one of
   * the nine registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_toast yields 4, which selects DialogToastBindingImpl below,
    // while an unknown id yields 0 and falls through to the final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding, so it
        // fails here rather than in the switch.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 24));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares the tag with its own StringDecoder result; a mismatch throws, with
          // the exception text built by StringDecoder from the actual tag.
          if(!StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 109, new StringBuilder(), tag));
          }
          return new ActSettingBindingImpl(component, view);
        }
        case  2: {
          if(!StringDecoder.decode(new byte[]{}, 156).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 82, new StringBuilder(), tag));
          }
          return new ActivityFunctionBindingImpl(component, view);
        }
        case  3: {
          if(!StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 49, new StringBuilder(), tag));
          }
          return new DialogPrivacyBindingImpl(component, view);
        }
        case  4: {
          if(!StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 51, new StringBuilder(), tag));
          }
          return new DialogToastBindingImpl(component, view);
        }
        case  5: {
          if(!StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 126, new StringBuilder(), tag));
          }
          return new FragmentCardBindingImpl(component, view);
        }
        case  6: {
          if(!StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 160, new StringBuilder(), tag));
          }
          return new FragmentFunctionBindingImpl(component, view);
        }
        case  7: {
          if(!StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 155, new StringBuilder(), tag));
          }
          return new FragmentHomeBindingImpl(component, view);
        }
        case  8: {
          if(!StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 24, new StringBuilder(), tag));
          }
          return new FragmentMineBindingImpl(component, view);
        }
        case  9: {
          if(!StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 74, new StringBuilder(), tag));
          }
          return new TimeCountOutLayoutBindingImpl(component, view);
        }
      }
    }
    // Reached for any layout id that is missing from layoutIds.
    return null;
  }

  /**
   * Each listed mapper comes from another module, and the framework asks them about layouts that
   * this mapper does not handle. The capacity of 16 is only an initial size for the 13 entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles layouts inflated with several root views, but for the layouts of this module it never
   * returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // only a known layout whose root view has no tag is rejected
    if (view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      // Null is returned for empty or null input, unknown layouts, and known layouts whose first
      // view is tagged.
      return null;
    }
    // The remaining case is a known layout whose first root view is untagged.
    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 246));
  }

  /**
   * Returns the layout resource id registered for a tag string, or 0 when the tag is null or
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    // The null check keeps the unboxing of a missing entry from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  /**
   * A nested class, so this map is built on its first use rather than together with layoutIds.
   */
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(9);

    static {
      // Each key is a string from StringDecoder that is paired with one of the same nine layouts
      // that layoutIds registers.
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 184), R.layout.act_setting);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 197), R.layout.activity_function);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 71), R.layout.dialog_privacy);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 30), R.layout.dialog_toast);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 125), R.layout.fragment_card);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 38), R.layout.fragment_function);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 83), R.layout.fragment_home);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 55), R.layout.fragment_mine);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 140), R.layout.time_count_out_layout);
    }
  }
}
