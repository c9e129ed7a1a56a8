/*
 * Resolves the one layout resource, R.layout.rkd, to its generated H5PlayBinding. getDataBinder
 * turns a layout id into a local index through sparseLayoutTypes, checks the root view's tag, then
 * builds the binding. Unknown ids give null, which leaves them to the mappers from
 * collectDependencies. getLayoutId maps a tag string back to a layout id through LayoutIdMap.
 */
package com.tz.dln.h5play;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.h5.play.binding.H5PlayBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here and
   * local indices start at 1.
   */
  public static final SparseIntArray sparseLayoutTypes;

  static {
    sparseLayoutTypes = new SparseIntArray(1);
    sparseLayoutTypes.put(R.layout.rkd, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseLayoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 201));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match the expected string exactly; any other tag throws, with the actual
          // tag put into the message.
          if (!StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 200, builder, tag));
          }
          return new H5PlayBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout here binds several root views, so this overload only rejects an untagged first
    // view and otherwise returns null.
    if(views != null && views.length != 0 && sparseLayoutTypes.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 61));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Reverse table from tag string to layout id, initialized only when getLayoutId first reads it.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName;
    static {
      layoutIdsByName = new HashMap<String, Integer>(1);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 106), R.layout.rkd);
    }
  }

  /**
   * No binding variable ids are named here, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
