/*
 * Maps layout resource ids to generated data binding classes for three layouts in this module, and
 * tag strings back to layout ids. getDataBinder converts the layout id into an internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It rejects a root view whose tag is missing or differs from the
 * expected decoded string, and otherwise builds RgpContentBindingImpl, RgpPanelBindingImpl or
 * RgpOverlayBindingImpl. getLayoutId uses RgpLayoutIds for the reverse lookup, and
 * collectDependencies returns the mappers of other modules as a list.
 */
package com.mc.cpyr.rgp.model;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import support.view.binding.rgp.model.databinding.RgpContentBindingImpl;
import support.view.binding.rgp.model.databinding.RgpOverlayBindingImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 to 3. 0 stays free because SparseIntArray.get returns it for a
     * layout that was never put, and getDataBinder treats that as unknown.
     */
    private static final int LAYOUT_CONTENT = 1;

    private static final int LAYOUT_PANEL = 2;

    private static final int LAYOUT_OVERLAY = 3;

    /**
     * The capacity of 3 matches the three put calls in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bo3, LAYOUT_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wvs, LAYOUT_PANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w6l, LAYOUT_OVERLAY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.w6l looks up to 3 and reaches the LAYOUT_OVERLAY case, while an
        // unlisted id looks up to 0 and skips to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws before any case is chosen, so no binding is ever built for an
            // untagged root view.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 3));
            }
                    // Each case compares the tag with its own expected string, so a tag that does
                    // not belong to the requested layout fails here instead of reaching a binding
                    // constructor.
                    switch (localizedLayoutId) {
                        case LAYOUT_CONTENT: {
                            if (!StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
                                // The exception message is built from decoded text with the
                                // offending tag appended, which shows what tag was actually found.
                                throw new IllegalArgumentException(support.text.format.impl.MessageFormatter.appendDecoded(new byte[]{}, 16, new StringBuilder(), tag));
                            }
                            return new RgpContentBindingImpl(component, view);
                        }
                        case LAYOUT_PANEL: {
                            if (!support.text.codec.impl.ByteDecoder.decode(new byte[]{}, 212).equals(tag)) {
                                throw new IllegalArgumentException(support.text.format.impl.MessageFormatter.joinDecoded(new byte[]{}, 57, new StringBuilder(), tag));
                            }
                            return new support.view.binding.rgp.model.databinding.RgpPanelBindingImpl(component, view);
                        }
                        case LAYOUT_OVERLAY: {
                            if (!StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
                                throw new IllegalArgumentException(support.text.format.impl.MessageFormatter.joinDecoded(new byte[]{}, 40, new StringBuilder(), tag));
                            }
                            return new RgpOverlayBindingImpl(component, view);
                        }
                    }
                }
        // Only layout ids outside the lookup reach this line, because every case above either
        // returns a binding or throws.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 19 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        // Without this guard, views[0] below would fail on a null or empty array; such input gives
        // null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked, and a null tag throws; with a
        // tag present the method still ends in null.
        if (localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(support.text.codec.impl.ByteDecoder.decode(new byte[]{}, 219));
        }
                }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers check for a single
        // value.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = RgpLayoutIds.sM2.get(tag);
        // A missing key returns null from the map, and the conditional turns it into 0 instead of
        // unboxing null into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps binding tags to their layout resource ids.
    public static class RgpLayoutIds {

        /**
         * Three entries keyed by decoded tag strings, one for each layout listed in
         * INTERNAL_LAYOUT_ID_LOOKUP; getLayoutId is its reader.
         */
        public static final HashMap<String, Integer> sM2 = new HashMap<String, Integer>(3);

        static {
            sM2.put(StringDecoder.decode(new byte[]{}, 184), R.layout.bo3);
            sM2.put(StringDecoder.decode(new byte[]{}, 117), R.layout.wvs);
            sM2.put(StringDecoder.decode(new byte[]{}, 154), R.layout.w6l);
        }
    }
}
