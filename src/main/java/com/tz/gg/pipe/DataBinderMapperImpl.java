/*
 * Same mapper pattern for four layouts (hpa, lev, ro_, edt), mapped to codes 1 to 4. getDataBinder
 * turns a layout id into its code, reads the root view's tag, and builds the matching binding
 * class only when the tag equals that layout's decoded string. A missing tag raises
 * RuntimeException, and a wrong tag raises IllegalArgumentException. collectDependencies lists
 * three base mappers alongside this one. getLayoutId reverses the mapping through the string-keyed
 * InnerLayoutIdLookup table.
 */
package com.tz.gg.pipe;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import core.ui.binding.pipe.layout.EdtLayoutBinding;
import core.ui.binding.pipe.layout.HpaLayoutBinding;
import core.ui.binding.pipe.layout.LevLayoutBinding;
import core.ui.binding.pipe.layout.RoLayoutBinding;

import common.databinding.ActionConsumer;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binder codes used below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.hpa, 1);
    layoutCodes.put(R.layout.lev, 2);
    layoutCodes.put(R.layout.ro_, 3);
    layoutCodes.put(R.layout.edt, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(ActionConsumer bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives SparseIntArray's default of 0, skipping the checks below and
    // returning null.
    int code = layoutCodes.get(layoutId);
    if(code > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only thing that identifies which layout the view came from, so an
        // untagged view is rejected.
        throw new RuntimeException(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 10));
      }
      // The code picks which expected tag to compare against. A tag that belongs to another layout
      // still throws here, because each case checks only its own tag.
      switch(code) {
        case  1: {
          if(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 163).equals(tag)) {
            return new HpaLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              core.util.format.builder.BuilderDecoder.composeMessage(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  2: {
          // Cases 2 to 4 take their expected tag from StringDecoder, while case 1 uses the other
          // decoder; both results are compared with equals against the view's tag.
          if(StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new LevLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              core.util.format.builder.BuilderDecoder.composeText(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  3: {
          // For example, R.layout.ro_ maps to code 3, and RoLayoutBinding is created only when the
          // tag matches; otherwise the exception message is built from the tag.
          if(StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new RoLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              core.util.format.builder.BuilderDecoder.composeText(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new EdtLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              core.util.format.builder.BuilderDecoder.composeText(new byte[]{}, 44, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(ActionConsumer bindingComponent, View[] views,
      int layoutId) {
    // Guarding here keeps views[0] from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int code = layoutCodes.get(layoutId);
    if(code > 0) {
      // Only the first view's tag is checked for null; no binding is built in this overload.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 96));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A missing key and a null tag both give 0.
    Integer tmpCode = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  // Maps layout tag keys back to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Each entry pairs a decoded tag string with a layout resource id. The map has four entries,
     * one per layout in layoutCodes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 106), R.layout.hpa);
      sKeys.put(StringDecoder.decode(new byte[]{}, 92), R.layout.lev);
      sKeys.put(core.util.codec.text.bytes.ObfuscatedStringDecoder.decodeString(new byte[]{}, 31), R.layout.ro_);
      sKeys.put(StringDecoder.decode(new byte[]{}, 75), R.layout.edt);
    }
  }
}
