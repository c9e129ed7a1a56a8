/*
 * Resolves Android data binding objects for the two layouts of this module. getDataBinder turns a
 * layout resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against an expected decoded string, and only on a match does it build the
 * matching binding class. getLayoutId runs the other way, from a tag string to a layout resource
 * id, through MirorioLayoutIds. collectDependencies returns the mappers of other modules as a
 * list.
 */
package com.mc.cpyr.module_mirorio;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import support.view.binding.scratchers.databinding.ScratchersContentBindingImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean an unknown layout.
     */
    private static final int LAYOUT_CONTENT = 1;

    private static final int LAYOUT_PANEL = 2;

    /**
     * Filled once in the static block below: keys are layout resource ids and values are the
     * internal ids above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvs, LAYOUT_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r1c, LAYOUT_PANEL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layoutId that was never put in the static block yields 0, fails the check
        // below, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound root view must carry a tag, and a missing one is reported with a decoded
            // message instead of a null return.
            if (tag == null) {
                throw new RuntimeException(support.text.codec.impl.ByteDecoder.decode(new byte[]{}, 195));
            }
                    switch (localizedLayoutId) {
                        case LAYOUT_CONTENT: {
                            // The tag must equal the expected decoded string exactly; any other
                            // tag fails with a message that has the received tag appended.
                            if (!support.text.codec.impl.ByteDecoder.decode(new byte[]{}, 84).equals(tag)) {
                                throw new IllegalArgumentException(support.text.format.impl.MessageFormatter.joinDecoded(new byte[]{}, 51, new StringBuilder(), tag));
                            }
                            return new ScratchersContentBindingImpl(component, view);
                        }
                        case LAYOUT_PANEL: {
                            if (!StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                                throw new IllegalArgumentException(support.text.format.impl.MessageFormatter.joinDecoded(new byte[]{}, 143, new StringBuilder(), tag));
                            }
                            return new support.view.binding.scratchers.databinding.MirorioPanelBindingImpl(component, view);
                        }
                    }
                }
        // Reached only for layout ids this mapper does not own, since every known case above
        // either returns or throws.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the 17 mappers added below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard keeps views[0] below from indexing an empty array; a null or empty array
        // gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is read, and a null tag throws; when a tag is present the
        // method falls through to null.
        if (localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 95));
        }
                }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from the map both give 0, the same value that marks an
        // unknown layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = MirorioLayoutIds.sM2.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id names are provided, so every id maps to null.
        return null;
    }

    // Maps binding tags to their layout resource ids.
    public static class MirorioLayoutIds {

        /**
         * Two entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by decoded tag
         * strings; it is filled in the static block and read by getLayoutId.
         */
        public static final HashMap<String, Integer> sM2 = new HashMap<String, Integer>(2);

        static {
            sM2.put(support.text.codec.impl.ByteDecoder.decode(new byte[]{}, 232), R.layout.bvs);
            sM2.put(support.text.codec.impl.ByteDecoder.decode(new byte[]{}, 247), R.layout.r1c);
        }
    }
}
