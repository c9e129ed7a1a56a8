/*
 * Resolves four proxy layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout id into a local index from 1 to 4 through sparseLayoutTypes. It
 * then requires the root view's tag to equal the string expected for that index and constructs the
 * matching binding. Ids not in the table give null, so the mappers from collectDependencies can be
 * asked instead. getLayoutId does the reverse lookup from tag string to layout id through
 * LayoutIdMap. Both tables are filled once in static initializers.
 */
package com.tz.gg.appproxy;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.proxy.layout.binding.ProxyCardBinding;
import app.ui.proxy.layout.binding.ProxyLayoutBinding;
import app.ui.proxy.layout.binding.ProxyPageBinding;
import app.ui.proxy.layout.binding.ProxyPanelBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local switch index. A missing key reads as 0, so indices start
   * at 1 and 0 means the layout is not handled here.
   */
  public static final SparseIntArray sparseLayoutTypes;

  static {
    sparseLayoutTypes = new SparseIntArray(4);
    sparseLayoutTypes.put(R.layout.t13, 1);
    sparseLayoutTypes.put(R.layout.xz6, 2);
    sparseLayoutTypes.put(R.layout.f8k, 3);
    sparseLayoutTypes.put(R.layout.riq, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseLayoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 159));
      }
      // Example: R.layout.f8k gives index 3, so the tag is checked against that case's expected
      // string and a ProxyPanelBinding is returned; a wrong tag throws IllegalArgumentException
      // with the actual tag in its message.
      switch(localizedLayoutId) {
        case  1: {
          if (!StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 127, builder, tag));
          }
          return new ProxyLayoutBinding(component, view);
        }
        case  2: {
          if (!StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 13, builder, tag));
          }
          return new ProxyPageBinding(component, view);
        }
        case  3: {
          if (!StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 140, builder, tag));
          }
          return new ProxyPanelBinding(component, view);
        }
        case  4: {
          if (!StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 15, builder, tag));
          }
          return new ProxyCardBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The h5play mapper is not listed here, although that mapper lists this one, so there is no
    // dependency cycle between the two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These layouts have no multi-root binding: an untagged first view is rejected, and every
    // other path returns null.
    if(views != null && views.length != 0 && sparseLayoutTypes.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 78));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Nested so the table is built only when getLayoutId first reads it.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName;
    static {
      layoutIdsByName = new HashMap<String, Integer>(4);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 152), R.layout.t13);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 208), R.layout.xz6);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 89), R.layout.f8k);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 200), R.layout.riq);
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
