/*
 * Converts layout resource ids into generated binding objects for two layouts, and converts tag
 * strings back into layout ids. layoutCodes gives each layout a small code. getDataBinder looks up
 * that code, requires the root view to carry a tag, and builds Vw2LayoutBinding or
 * S4mLayoutBinding only when the tag equals the expected decoded string. collectDependencies lists
 * seven other module mappers alongside this one, and getLayoutId answers from the
 * InnerLayoutIdLookup table.
 */
package com.tz.gg.kits;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import core.ui.binding.kits.layout.S4mLayoutBinding;
import core.ui.binding.kits.layout.Vw2LayoutBinding;

import common.databinding.ActionConsumer;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binder codes used below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.vw2, 1);
    layoutCodes.put(R.layout.s4m, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(ActionConsumer bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id that is not listed gives code
    // 0 and the method returns null instead of throwing.
    int code = layoutCodes.get(layoutId);
    if(code > 0) {
      Object tag = view.getTag();
      // A view with no tag cannot be matched against any expected tag, so this fails hard rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 100));
      }
      switch(code) {
        case  1: {
          // For example, R.layout.vw2 maps to code 1, and a binding is built only if the tag
          // equals this decoded string; any other tag throws with the tag included in the message.
          if(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 175).equals(tag)) {
            return new Vw2LayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              core.util.format.builder.BuilderDecoder.composeMessage(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  2: {
          if(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 188).equals(tag)) {
            return new S4mLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              core.util.format.builder.BuilderDecoder.composeText(new byte[]{}, 108, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(ActionConsumer bindingComponent, View[] views,
      int layoutId) {
    // Returning here avoids indexing views[0] on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int code = layoutCodes.get(layoutId);
    if(code > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 134));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpCode = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  // Maps layout tag keys back to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are decoded strings. The map is filled when the nested class is first initialized,
     * which happens on the first getLayoutId lookup.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 147), R.layout.vw2);
      sKeys.put(StringDecoder.decode(new byte[]{}, 144), R.layout.s4m);
    }
  }
}
