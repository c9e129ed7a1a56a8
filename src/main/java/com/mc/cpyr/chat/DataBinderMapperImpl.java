/*
 * Creates Android data binding objects for fifteen layouts in this package. A layout resource id
 * is first turned into a small index through layoutIds. getDataBinder then switches on that index,
 * checks the root view's tag against an expected string and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag name to a layout id through InnerLayoutIdLookup.
 * collectDependencies supplies mapper instances from twenty other packages to sit alongside this
 * one.
 */
package com.mc.cpyr.chat;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.ui.databinding.card.EventSender;
import app.ui.databinding.card.TitleCardBinding;
import app.ui.databinding.card.StepRewardConfig;
import app.ui.databinding.card.TurntableExtraConfig;
import app.ui.databinding.card.NoticeCardBinding;
import app.ui.databinding.card.AdLoaderDelegate;
import app.ui.databinding.card.GridCardBinding;
import app.ui.databinding.card.FragmentManagerCompat;
import app.ui.databinding.card.BagConfigBase;
import app.ui.databinding.card.ImageCardBinding;
import app.ui.databinding.card.LoginDailyConfig;
import app.ui.databinding.card.AdLoadCallback;
import app.ui.databinding.card.HostFragment;
import app.ui.databinding.card.WelfareConfig;
import app.ui.databinding.card.ButtonCardBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
    // "not registered here". The initial capacity of 15 matches the fifteen entries put below.
    layoutIds.put(R.layout.gmk, 1);
    layoutIds.put(R.layout.h8o, 2);
    layoutIds.put(R.layout.fgs, 3);
    layoutIds.put(R.layout.dfb, 4);
    layoutIds.put(R.layout.zk9, 5);
    layoutIds.put(R.layout.z31, 6);
    layoutIds.put(R.layout.ugk, 7);
    layoutIds.put(R.layout.p9e, 8);
    layoutIds.put(R.layout.b90, 9);
    layoutIds.put(R.layout.tpp, 10);
    layoutIds.put(R.layout.q1o, 11);
    layoutIds.put(R.layout.kfi, 12);
    layoutIds.put(R.layout.czv, 13);
    layoutIds.put(R.layout.jwe, 14);
    layoutIds.put(R.layout.agm, 15);
  }

  /**
   * Builds a binding for a single inflated root view, or returns null when the layout id is not
   * one of the fifteen registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // For example, the id of layout b90 yields 9 and reaches case 9, which builds a
    // TurntableExtraConfig. Any unregistered id yields 0, skips the whole block and falls through
    // to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout is expected to carry a tag on its root view. A missing tag is thrown
      // as a RuntimeException rather than treated as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 8));
      }
      // Each layout's root tag must match the expected tag before the binding is created.
      switch(localizedLayoutId) {
        case  1: {
          // The tag is passed to equals on the expected string, so a tag of any other type fails
          // the check instead of throwing a ClassCastException. On a mismatch, the exception
          // message is assembled from a StringBuilder and the actual tag.
          if (StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new TitleCardBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            return new ButtonCardBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new BagConfigBase(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
            return new AdLoaderDelegate(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new LoginDailyConfig(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 67, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new EventSender(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new NoticeCardBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 40, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new StepRewardConfig(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new TurntableExtraConfig(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new HostFragment(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
            return new WelfareConfig(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  12: {
          if (StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
            return new FragmentManagerCompat(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new ImageCardBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  14: {
          if (StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new GridCardBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  15: {
          if (StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new AdLoadCallback(mapperComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 30, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from layoutIds. Every registered id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown name, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // Looks up the name in the static table that InnerLayoutIdLookup fills once, when that class
    // is initialized.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    // The Integer is unboxed only after the null check, so an unknown name gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for layouts registered here. Null or empty
    // arrays skip the check entirely. No binding is ever built from several root views, so every
    // path that does not throw returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 230));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 20 equals the number of mappers added below. Each call creates a fresh
    // instance of every mapper, and the list keeps them in insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Filled in a static initializer with fifteen name-to-layout pairs, so it is complete before
     * getLayoutId can first read it.
     */
    public static final HashMap<String, Integer> layoutIdsByName;

    static {
      // If two keys decode to the same string, put keeps only the later layout id, and the map
      // ends up with fewer than fifteen entries.
      layoutIdsByName = new HashMap<>(15);
      // Entries are listed in the same layout order as layoutIds. The decoder runs once per key
      // during class initialization, not on each lookup.
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 149), R.layout.gmk);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 147), R.layout.h8o);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 19), R.layout.fgs);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 38), R.layout.dfb);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 245), R.layout.zk9);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 80), R.layout.z31);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 237), R.layout.ugk);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 225), R.layout.p9e);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 205), R.layout.b90);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 90), R.layout.tpp);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 147), R.layout.q1o);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 132), R.layout.kfi);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 133), R.layout.czv);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 95), R.layout.jwe);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 221), R.layout.agm);
    }
  }
}
