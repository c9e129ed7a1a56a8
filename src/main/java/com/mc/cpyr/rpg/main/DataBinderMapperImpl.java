/*
 * Resolves Android data-binding objects for this module's layouts. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 11. The root view's tag
 * is then checked against an expected string, and the matching binding class is constructed around
 * the view. getLayoutId works in the reverse direction, turning a tag string into a layout
 * resource id through InnerLayoutIdLookup. collectDependencies supplies the mappers of other
 * modules, and both lookup tables are filled once in static initialisers that none of the methods
 * here write to.
 */
package com.mc.cpyr.rpg.main;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.game.main.ui.layout.databinding.BubbleConfig;
import app.game.main.ui.layout.databinding.GuideBinding;
import app.game.main.ui.layout.databinding.ChatBinding;
import app.game.main.ui.layout.databinding.ProfileBinding;
import app.game.main.ui.layout.databinding.SettingsBinding;
import app.game.main.ui.layout.databinding.HomeBinding;
import app.game.main.ui.layout.databinding.DialogBinding;
import app.game.main.ui.layout.databinding.ListItemBinding;
import app.game.main.ui.layout.databinding.CardBinding;
import app.game.main.ui.layout.databinding.PanelBinding;
import app.game.main.ui.layout.databinding.FooterBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is free to
   * mean that a layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_APPUPDATEDIALOG = 4;

  private static final int LAYOUT_DIALOGINFO = 5;

  private static final int LAYOUT_FRAGMENTGUIDE = 6;

  private static final int LAYOUT_ITEMHOMEFOOTER = 7;

  private static final int LAYOUT_ITEMSETTINGINFO = 8;

  private static final int LAYOUT_VIEWAD = 9;

  private static final int LAYOUT_VIEWBUBBLE = 10;

  private static final int LAYOUT_VIEWHOMECHATPANEL = 11;

  // Maps layout resource ids to the local ids switched on in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rgk, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gco, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xce, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wyb, LAYOUT_APPUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e9r, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v7z, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aj2, LAYOUT_ITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blu, LAYOUT_ITEMSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wu8, LAYOUT_VIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t7b, LAYOUT_VIEWBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h1x, LAYOUT_VIEWHOMECHATPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.xce yields 3 (LAYOUT_ACTIVITYHOME), which leads to a
    // ListItemBinding if the tag matches. Any id not put in the static block yields 0, skips the
    // whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of foreign layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding, so this fails with
      // a RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 37));
      }
      // There is no default branch, because the lookup only ever produces 1 to 11 and each of
      // those cases either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The expected string is the receiver of equals, so the comparison still works for a tag
          // of any type. A tag that is not an equal string falls through to the exception below.
          if(StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
            return new ChatBinding(component, view);
          }
          // The message comes from StringDecoder.decode, which is given a fresh StringBuilder and
          // the mismatched tag.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new BubbleConfig(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYHOME: {
          if(StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_APPUPDATEDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGINFO: {
          if(StringDecoder.decode(new byte[]{}, 22).equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if(StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 18, new StringBuilder(), tag));
        }
        // Cases 7 and 8 call decode with the same arguments but build different binding classes.
        // Which class is built depends only on the layout id, not on the tag.
        case  LAYOUT_ITEMHOMEFOOTER: {
          if(StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMSETTINGINFO: {
          if(StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWAD: {
          if(StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWBUBBLE: {
          if(StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new PanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWHOMECHATPANEL: {
          if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 250, new StringBuilder(), tag));
        }
      }
    }
    // A null result tells the caller that this mapper does not handle the layout, leaving it to
    // the mappers from collectDependencies.
    return null;
  }

  // Multi-root layouts are not bound here; only a missing tag on the first root is reported.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null instead of throwing, because there is no root to take a
    // tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so the same layouts count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other roots in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 237));
      }
    }
    // Reached for known layouts that have a tag as well as for unknown ones, so this overload
    // never produces a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if(tag == null) {
      return 0;
    }
    // The map holds boxed Integers. Checking for null before unboxing keeps a missing key from
    // causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 matches the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // Order is kept as written: the base-adapters mapper comes first, followed by the other
    // modules' mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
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

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * As a nested static class, this map is filled when InnerLayoutIdLookup is first used, which
     * here is the first getLayoutId call with a non-null tag. It is not filled when the outer
     * class loads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // The values are the same eleven layout resource ids that are keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. An id returned by getLayoutId therefore leads to one of the
      // switch cases in getDataBinder.
      sKeys.put(StringDecoder.decode(new byte[]{}, 36), R.layout.rgk);
      sKeys.put(StringDecoder.decode(new byte[]{}, 96), R.layout.gco);
      sKeys.put(StringDecoder.decode(new byte[]{}, 217), R.layout.xce);
      sKeys.put(StringDecoder.decode(new byte[]{}, 233), R.layout.wyb);
      sKeys.put(StringDecoder.decode(new byte[]{}, 70), R.layout.e9r);
      sKeys.put(StringDecoder.decode(new byte[]{}, 29), R.layout.v7z);
      sKeys.put(StringDecoder.decode(new byte[]{}, 57), R.layout.aj2);
      sKeys.put(StringDecoder.decode(new byte[]{}, 158), R.layout.blu);
      sKeys.put(StringDecoder.decode(new byte[]{}, 7), R.layout.wu8);
      sKeys.put(StringDecoder.decode(new byte[]{}, 138), R.layout.t7b);
      sKeys.put(StringDecoder.decode(new byte[]{}, 181), R.layout.h1x);
    }
  }
}
