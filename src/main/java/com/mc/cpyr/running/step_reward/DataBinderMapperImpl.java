/*
 * Connects six layout resources of this module to their generated data binding classes. A static
 * SparseIntArray turns each layout id into a small code, and getDataBinder switches on that code.
 * It builds the matching binding only when the root view's tag equals the expected decoded string.
 * Otherwise it throws. getLayoutId goes the other way through LayoutTagMap, from a tag string to a
 * layout id. collectDependencies returns the mappers of other modules for layouts not handled
 * here.
 */
package com.mc.cpyr.running.step_reward;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.module.reward.view.binding.EventSender;
import app.ui.module.reward.view.binding.StepRewardBinding;
import app.ui.module.reward.view.binding.AdLoaderDelegate;
import app.ui.module.reward.view.binding.BagConfigBase;
import app.ui.module.reward.view.binding.BubbleConfig;
import app.ui.module.reward.view.binding.LoginDailyConfig;


import support.core.ActionConsumer;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run 1 to 6 and stay above zero because SparseIntArray.get returns 0 for an absent key,
   * which getDataBinder reads as a layout this mapper does not own.
   */
  private final static int LAYOUT_STEPREWARD = 1;

  private final static int LAYOUT_BUBBLECONFIG = 2;

  private final static int LAYOUT_BAGCONFIGBASE = 3;

  private final static int LAYOUT_ADLOADERDELEGATE = 4;

  private final static int LAYOUT_LOGINDAILYCONFIG = 5;

  private final static int LAYOUT_EVENTSENDER = 6;

  /**
   * Keys are layout resource ids and values are the codes above; the capacity of 6 matches the six
   * entries put in the static block.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(6);

  static {
    layoutIdToCode.put(R.layout.stn, LAYOUT_STEPREWARD);
    layoutIdToCode.put(R.layout.xnx, LAYOUT_BUBBLECONFIG);
    layoutIdToCode.put(R.layout.qkk, LAYOUT_BAGCONFIGBASE);
    layoutIdToCode.put(R.layout.pq7, LAYOUT_ADLOADERDELEGATE);
    layoutIdToCode.put(R.layout.x9q, LAYOUT_LOGINDAILYCONFIG);
    layoutIdToCode.put(R.layout.i__, LAYOUT_EVENTSENDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the static block yields 0, so the switch is skipped and the method
    // returns null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag fails here with an exception instead of returning null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 151));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STEPREWARD: {
          // The decoded string is the receiver of equals, so a tag of any non-String type simply
          // fails the match and reaches the throw below.
          if(StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
            return new StepRewardBinding(bindingComponent, view);
          }
          // A tag that does not match for a known layout is rejected with an exception rather than
          // a null return.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case  LAYOUT_BUBBLECONFIG: {
          if(StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new BubbleConfig(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  LAYOUT_BAGCONFIGBASE: {
          if(StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new BagConfigBase(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_ADLOADERDELEGATE: {
          if(StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new AdLoaderDelegate(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_LOGINDAILYCONFIG: {
          if(StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new LoginDailyConfig(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_EVENTSENDER: {
          if(StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
            return new EventSender(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 245, new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a non-null tag falls through to the null return,
      // since no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 232));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that null directly would throw a
    // NullPointerException, so it is mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null: this mapper supplies no names for binding ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the nineteen mappers added below, and a new list of new instances
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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

  // Maps layout tags to their layout resource ids.
  public static class LayoutTagMap {
    /**
     * Values are the same layout ids used as keys in layoutIdToCode, so a tag can be turned into a
     * layout id and then into a code.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      // Each tag is decoded once when the class loads, so later getLayoutId calls are plain hash
      // lookups.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 235), R.layout.stn);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 41), R.layout.xnx);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 119), R.layout.qkk);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 69), R.layout.pq7);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 225), R.layout.x9q);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 209), R.layout.i__);
    }
  }
}
