/*
 * Turns Android layout resource ids into data-binding objects, and turns layout tag strings back
 * into layout ids. A static SparseIntArray maps each of the 17 layout ids to a small index. The
 * single-view getDataBinder switches on that index, checks the root view's tag against one
 * expected string, and constructs the matching binding class. getLayoutId works the other way
 * through the nested HashMap, and collectDependencies supplies mappers from other modules so that
 * lookups this class answers with null or 0 can be tried elsewhere.
 */
package com.tz.scenes;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.scenes.ui.databinding.EventSender;
import app.scenes.ui.databinding.ProfileBinding;
import app.scenes.ui.databinding.CoroutineScope;
import app.scenes.ui.databinding.StepRewardConfig;
import app.scenes.ui.databinding.TurntableExtraConfig;
import app.scenes.ui.databinding.SettingsBinding;
import app.scenes.ui.databinding.AdLoaderDelegate;
import app.scenes.ui.databinding.ListItemBinding;
import app.scenes.ui.databinding.FragmentManagerCompat;
import app.scenes.ui.databinding.BagConfigBase;
import app.scenes.ui.databinding.LoginDailyConfig;
import app.scenes.ui.databinding.DialogBinding;
import app.scenes.ui.databinding.AdLoadCallback;
import app.scenes.ui.databinding.HostFragment;
import app.scenes.ui.databinding.ToolbarBinding;
import app.scenes.ui.databinding.WelfareConfig;
import app.scenes.ui.databinding.BubbleConfig;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Binds exactly 17 layouts. The two lookup tables and the switch in getDataBinder must be kept in
 * step when a layout is added or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding indices used below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
        // to mean "not a layout of this module".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jc6, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zh, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.psz, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v63, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kjb, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n7m, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qyi, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uid, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u24, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj3, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n0s, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gw5, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x7u, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gun, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y6j, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rmg, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qqv, 17);
    }

    /**
     * Resolves a layout in two steps: layout id to index, then index to a constructor, guarded by
     * a tag check on the inflated root view. For example, R.layout.zh gives index 2, which builds
     * a BubbleConfig when the tag equals the expected string. Otherwise it throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // An unknown layoutId yields 0 here, which skips the whole block and ends in the null
        // return below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The check runs only for known layouts; for these, a view without a tag cannot be
            // matched to any binding and is rejected before the switch.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 15));
            }
            // Each case compares against one fixed expected tag. equals is called on the expected
            // string, so the comparison itself cannot fail on the tag object's type. A mismatch
            // throws IllegalArgumentException rather than falling through to another case.
            switch(localizedLayoutId) {
            case  1: {
                if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                    return new ProfileBinding(bindingComponent, view);
                }
                // The message is built by passing the offending tag and a fresh StringBuilder to
                // the decoder, so the thrown text depends on the tag that was found.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 34, new StringBuilder(), tag));
            }
            case  2: {
                if (StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
                    return new BubbleConfig(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 136, new StringBuilder(), tag));
            }
            case  3: {
                if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                    return new BagConfigBase(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 172, new StringBuilder(), tag));
            }
            case  4: {
                if (StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                    return new AdLoaderDelegate(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 54, new StringBuilder(), tag));
            }
            case  5: {
                if (StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                    return new LoginDailyConfig(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 27, new StringBuilder(), tag));
            }
            case  6: {
                if (StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                    return new StepRewardConfig(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 105, new StringBuilder(), tag));
            }
            case  7: {
                if (StringDecoder.decode(new byte[]{}, 80).equals(tag)) {
                    return new EventSender(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 3, new StringBuilder(), tag));
            }
            case  8: {
                if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 218, new StringBuilder(), tag));
            }
            case  9: {
                if (StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
                    return new TurntableExtraConfig(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 128, new StringBuilder(), tag));
            }
            case  10: {
                if (StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
                    return new FragmentManagerCompat(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 61, new StringBuilder(), tag));
            }
            case  11: {
                if (StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                    return new HostFragment(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 54, new StringBuilder(), tag));
            }
            case  12: {
                if (StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
                    return new WelfareConfig(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 109, new StringBuilder(), tag));
            }
            case  13: {
                if (StringDecoder.decode(new byte[]{}, 1).equals(tag)) {
                    return new DialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 110, new StringBuilder(), tag));
            }
            case  14: {
                if (StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 223, new StringBuilder(), tag));
            }
            case  15: {
                if (StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
                    return new AdLoadCallback(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 70, new StringBuilder(), tag));
            }
            case  16: {
                if (StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                    return new CoroutineScope(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 87, new StringBuilder(), tag));
            }
            case  17: {
                if (StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                    return new ToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 43, new StringBuilder(), tag));
            }
            }
        }
        // Null tells the caller that this mapper does not own the layout, so another mapper can be
        // asked.
        return null;
    }

    /**
     * Returns a new list on every call, so callers may keep or change it without affecting later
     * calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 13 matches the thirteen mappers added below, so the list never
        // has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // The first entry is the androidx base adapters mapper; the remaining entries are mappers
        // for other modules, one instance per call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    /**
     * Multi-view variant, used for layouts whose root is more than one view. Only the first view's
     * tag is checked. Every path returns null or throws, so none of the 17 layouts gets a binding
     * from a view array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same 0 sentinel as in the single-view method: unknown layout ids skip the tag check and
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            // A null tag on the first view of a known layout fails with a RuntimeException before
            // the null return is reached.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 203));
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, through InnerLayoutIdLookup.sKeys.
     * It returns 0 both for a null tag and for a tag that is not in the map, matching the "not
     * found" value used elsewhere in the class.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so the null check on the next line is what keeps the
        // unboxing from throwing NullPointerException for an unknown tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This mapper supplies no names for binding-resource ids; every id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Kept in a nested class so that the map and its decoding calls are built only when the class
     * is first used, which is the first getLayoutId call, rather than when the outer mapper loads.
     */
    public static class InnerLayoutIdLookup {
        // Maps layout tags to layout resource ids.
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Keys come from decoder calls at class-init time. HashMap.put with a key equal to an
            // earlier one replaces that entry's value, so each distinct tag string maps to only
            // one layout id.
            sKeys.put(StringDecoder.decode(new byte[]{}, 226), R.layout.jc6);
            sKeys.put(StringDecoder.decode(new byte[]{}, 83), R.layout.zh);
            sKeys.put(StringDecoder.decode(new byte[]{}, 125), R.layout.psz);
            sKeys.put(StringDecoder.decode(new byte[]{}, 80), R.layout.v63);
            sKeys.put(StringDecoder.decode(new byte[]{}, 62), R.layout.kjb);
            sKeys.put(StringDecoder.decode(new byte[]{}, 185), R.layout.n7m);
            sKeys.put(StringDecoder.decode(new byte[]{}, 226), R.layout.qyi);
            sKeys.put(StringDecoder.decode(new byte[]{}, 140), R.layout.uid);
            sKeys.put(StringDecoder.decode(new byte[]{}, 236), R.layout.u24);
            sKeys.put(StringDecoder.decode(new byte[]{}, 218), R.layout.gj3);
            sKeys.put(StringDecoder.decode(new byte[]{}, 92), R.layout.n0s);
            sKeys.put(StringDecoder.decode(new byte[]{}, 131), R.layout.gw5);
            sKeys.put(StringDecoder.decode(new byte[]{}, 90), R.layout.x7u);
            sKeys.put(StringDecoder.decode(new byte[]{}, 120), R.layout.gun);
            sKeys.put(StringDecoder.decode(new byte[]{}, 222), R.layout.y6j);
            sKeys.put(StringDecoder.decode(new byte[]{}, 123), R.layout.rmg);
            sKeys.put(StringDecoder.decode(new byte[]{}, 50), R.layout.qqv);
        }
    }
}
