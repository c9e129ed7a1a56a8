/*
 * Resolves Android data binding objects for this module's two layouts, detail_list_item and
 * detail_page. getDataBinder turns a layout resource id into a local index through layoutCodes,
 * checks the root view's tag against an expected string and builds the matching binding class;
 * layouts it does not know yield null. getLayoutId goes the other way, turning a tag string into a
 * layout resource id through PurseLayoutIds. collectDependencies lists the mappers of other
 * modules, and both the View[] overload and convertBrIdToString return null on every path.
 */
package com.mc.cpyr.running.module_purse;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.databinding.detail.DetailListItemBinding;
import app.ui.databinding.detail.DetailPageBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes begin at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 in
   * getDataBinder means the layout does not belong to this module.
   */
  private static final int LAYOUT_DETAILLISTITEM = 1;

  private static final int LAYOUT_DETAILPAGE = 2;

  // Maps layout resource ids to the local binding indexes above.
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.detail_list_item, LAYOUT_DETAILLISTITEM);
    layoutCodes.put(R.layout.detail_page, LAYOUT_DETAILPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 16));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILLISTITEM: {
          // equals is called on the decoded String, so a tag that is not an equal String never
          // matches; a mismatch throws IllegalArgumentException with a message built from the tag
          // in a fresh StringBuilder.
          if(!StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 200, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new DetailListItemBinding(mapper, view);
        }
        case  LAYOUT_DETAILPAGE: {
          if(!StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String message = StringDecoder.decode(new byte[]{}, 221, builder, tag);
            throw new IllegalArgumentException(message);
          }
          return new DetailPageBinding(mapper, view);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 only presizes the list; sixteen mappers are added below, and the list
    // returns them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.test.withdraw.DataBinderMapperImpl());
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
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a known layout this overload only checks that the first view has a tag, then falls
    // through to null like an unknown layout; it never builds a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 133));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0 here, the same result as a null tag, so callers cannot tell the two
    // apart.
    final Integer tmpVal = PurseLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class PurseLayoutIds {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{}, 9), R.layout.detail_list_item);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 11), R.layout.detail_page);
    }
  }
}
