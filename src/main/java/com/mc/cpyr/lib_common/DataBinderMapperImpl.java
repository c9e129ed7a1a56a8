/*
 * Finds the data-binding class for each of this module's 27 layouts, as the module's
 * DataBinderMapper. A layout resource id is first turned into a dense index from 1 to 27 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that index, checks the root view's tag
 * against the expected decoded string and builds the matching binding class. The reverse
 * direction, from tag string to layout resource id, goes through the static map in
 * InnerLayoutIdLookup, which covers the same 27 layouts. Both tables are filled in static
 * initializers and only read by the methods here; collectDependencies supplies the mappers of
 * other modules.
 */
package com.mc.cpyr.lib_common;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.lib.common.ui.databinding.ActivityBinding;
import app.lib.common.ui.databinding.RedPackSendCallback;
import app.lib.common.ui.databinding.WallpaperConfig;
import app.lib.common.ui.databinding.DialogBinding;
import app.lib.common.ui.databinding.HeaderBinding;
import app.lib.common.ui.databinding.NewsMultiBinding;
import app.lib.common.ui.databinding.FooterBinding;
import app.lib.common.ui.databinding.ListBinding;
import app.lib.common.ui.databinding.RouteRequest;
import app.lib.common.ui.databinding.HomeAdCallback;
import app.lib.common.ui.databinding.ItemBinding;
import app.lib.common.ui.databinding.FragmentPagerAdapterBase;
import app.lib.common.ui.databinding.TitleBinding;
import app.lib.common.ui.databinding.CommonWithdrawBinding;
import app.lib.common.ui.databinding.TagBinding;
import app.lib.common.ui.databinding.BannerBinding;
import app.lib.common.ui.databinding.BonusConfig;
import app.lib.common.ui.databinding.TipBinding;
import app.lib.common.ui.databinding.GlobalState;
import app.lib.common.ui.databinding.TextBinding;
import app.lib.common.ui.databinding.ButtonBinding;
import app.lib.common.ui.databinding.AdRequestParams;
import app.lib.common.ui.databinding.ExtraBagConfig;
import app.lib.common.ui.databinding.MediaVideoView;
import app.lib.common.ui.databinding.EmptyViewBinding;
import app.lib.common.ui.databinding.ByteStrings;
import app.lib.common.ui.databinding.ActionConsumer;


/**
 * Holds no instance state, so any number of instances behave the same; all lookups go through the
 * two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 27 equals the number of entries put below, so the array never has to grow.
   * SparseIntArray.get returns 0 for an absent key, which is why the indexes start at 1: 0 can
   * then mean "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout gets a distinct index from 1 to 27, and each index has its own case in
    // getDataBinder; adding a layout means adding a put here, a case there and an entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u6w, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ubr, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ltr, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bm2, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epq, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ler, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pfl, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rf8, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oth, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e7d, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfq, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dq, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pbk, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssk, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gkk, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jgh, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zea, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d8a, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h32, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l9b, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yox, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aup, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jem, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y6z, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gym, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipa, 27);
  }

  /**
   * Returns a binding for a single inflated root view, or null when the layout id does not belong
   * to this module, so the caller can try other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.epq yields 5 here and lands in case 5, which builds GlobalState; an
    // unknown layout id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero index skips all checks and falls through to the final return null, so layouts from
    // other modules never throw here.
    if(localizedLayoutId > 0) {
      // The tag read here is set on the root view during inflation; it decides which binding class
      // is valid for the view.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding class, so this fails
      // hard with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 37));
      }
      // There is no default branch; since the lookup only yields 1 to 27 and each of those has a
      // case, every positive index returns a binding or throws.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded String with the tag as argument, so a tag of another
          // type, such as an Integer, simply fails the match rather than throwing a
          // ClassCastException.
          if (StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            return new BonusConfig(component, view);
          }
          // A tag that does not match raises IllegalArgumentException; the message is built by
          // BuilderDecoder from a fresh StringBuilder and includes the offending tag object.
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 20, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new ActionConsumer(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new ExtraBagConfig(component, view);
          }
          // Some cases format the message through describeTagMismatch and others through
          // describeMismatch; both receive the same kind of arguments and the exception type is
          // the same.
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
            return new GlobalState(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new ByteStrings(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
            return new HomeAdCallback(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decode(new byte[]{}, 214).equals(tag)) {
            return new CommonWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            return new NewsMultiBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
            return new WallpaperConfig(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new AdRequestParams(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  12: {
          if (StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  14: {
          if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new FragmentPagerAdapterBase(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  15: {
          if (StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
            return new RedPackSendCallback(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  16: {
          if (StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            return new MediaVideoView(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  17: {
          if (StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 233, new StringBuilder(), tag));
        }
        case  18: {
          if (StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 78, new StringBuilder(), tag));
        }
        case  19: {
          if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
            return new TagBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  20: {
          if (StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  21: {
          if (StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new RouteRequest(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  22: {
          if (StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  23: {
          if (StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  24: {
          if (StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            return new ActivityBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  25: {
          if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  26: {
          if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeTagMismatch(new byte[]{}, 41, new StringBuilder(), tag));
        }
        // The last index in the lookup table; a 28th layout would need both a new index and a new
        // case here.
        case  27: {
          if (StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new TipBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.codec.BuilderDecoder.describeMismatch(new byte[]{}, 181, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right, so views[0] is only read after null and length
    // checks, and a null or empty array never throws.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 195));
    }
    // Every path that does not throw ends here with null, including known layouts whose first view
    // carries a tag.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, returning 0 for an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but no null key is stored, so returning 0 early gives the same
    // result without the lookup.
    if (tag == null) {
      return 0;
    }
    // The map lives in the nested class, so it is only built the first time getLayoutId, or other
    // code touching InnerLayoutIdLookup, runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when present; a missing tag gives 0, the same "not found"
    // value that SparseIntArray uses above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so data binding can resolve layouts that
   * this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the 14 mappers added below; a new dependency module needs its own add
    // line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // A fresh mapper instance is created on each call; the list is not cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 27 is the entry count, but with HashMap's default load factor of 0.75 the table
     * still resizes once while these 27 entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // HashMap.put replaces an earlier value when a key is equal, so the 27 decoded tags must be
      // distinct for all 27 layouts to be reachable through getLayoutId.
      sKeys.put(StringDecoder.decode(new byte[]{}, 195), R.layout.u6w);
      sKeys.put(StringDecoder.decode(new byte[]{}, 45), R.layout.ubr);
      sKeys.put(StringDecoder.decode(new byte[]{}, 172), R.layout.ltr);
      sKeys.put(StringDecoder.decode(new byte[]{}, 13), R.layout.bm2);
      sKeys.put(StringDecoder.decode(new byte[]{}, 133), R.layout.epq);
      sKeys.put(StringDecoder.decode(new byte[]{}, 4), R.layout.bmo);
      sKeys.put(StringDecoder.decode(new byte[]{}, 169), R.layout.ler);
      sKeys.put(StringDecoder.decode(new byte[]{}, 246), R.layout.pfl);
      sKeys.put(StringDecoder.decode(new byte[]{}, 34), R.layout.rf8);
      sKeys.put(StringDecoder.decode(new byte[]{}, 19), R.layout.oth);
      sKeys.put(StringDecoder.decode(new byte[]{}, 139), R.layout.e7d);
      sKeys.put(StringDecoder.decode(new byte[]{}, 205), R.layout.dfq);
      sKeys.put(StringDecoder.decode(new byte[]{}, 145), R.layout.dq);
      sKeys.put(StringDecoder.decode(new byte[]{}, 67), R.layout.pbk);
      sKeys.put(StringDecoder.decode(new byte[]{}, 117), R.layout.ssk);
      sKeys.put(StringDecoder.decode(new byte[]{}, 218), R.layout.gkk);
      sKeys.put(StringDecoder.decode(new byte[]{}, 40), R.layout.jgh);
      sKeys.put(StringDecoder.decode(new byte[]{}, 11), R.layout.zea);
      sKeys.put(StringDecoder.decode(new byte[]{}, 97), R.layout.d8a);
      sKeys.put(StringDecoder.decode(new byte[]{}, 199), R.layout.h32);
      sKeys.put(StringDecoder.decode(new byte[]{}, 85), R.layout.l9b);
      sKeys.put(StringDecoder.decode(new byte[]{}, 32), R.layout.yox);
      sKeys.put(StringDecoder.decode(new byte[]{}, 125), R.layout.aup);
      sKeys.put(StringDecoder.decode(new byte[]{}, 160), R.layout.jem);
      sKeys.put(StringDecoder.decode(new byte[]{}, 42), R.layout.y6z);
      sKeys.put(StringDecoder.decode(new byte[]{}, 135), R.layout.gym);
      // The layouts here appear in the same order as in INTERNAL_LAYOUT_ID_LOOKUP, so an id
      // returned by getLayoutId always has a case in getDataBinder.
      sKeys.put(StringDecoder.decode(new byte[]{}, 180), R.layout.ipa);
    }
  }
}
