/*
 * Resolves data-binding classes for two step-screen layouts. CODE_TO_LAYOUT turns a layout
 * resource id into local code 1 or 2. getDataBinder checks the view tag against a decoded string
 * and creates StepPageBinding or StepSummaryBinding. getLayoutId maps a tag string back to a
 * layout id through InnerLayoutIdLookup. collectDependencies names seventeen other mappers, and
 * convertBrIdToString supplies no names.
 */
package com.mc.cpyr.walk_run.module_step;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.modules.walkrun.databinding.step.layout.StepSummaryBinding;
import app.modules.walkrun.databinding.step.layout.StepPageBinding;

import lib.binding.ActionConsumer;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Starts at 1 because SparseIntArray.get yields 0 for keys it lacks. Both constants must stay
     * positive and distinct for the > 0 test and the switch to work.
     */
    private static final int LAYOUT_STEP_PAGE = 1;

    private static final int LAYOUT_STEP_SUMMARY = 2;

    public static final SparseIntArray CODE_TO_LAYOUT;

    static {
        // Sized for the two entries below; each key is a layout resource id and each value one of
        // the LAYOUT_STEP constants.
        CODE_TO_LAYOUT = new SparseIntArray(2);
        CODE_TO_LAYOUT.put(R.layout.pnr, LAYOUT_STEP_PAGE);
                CODE_TO_LAYOUT.put(R.layout.l8s, LAYOUT_STEP_SUMMARY);
            }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View view, int layoutCode) {
        // For example, a layout id not among the two keys yields 0, fails the > 0 test and returns
        // null.
        int localizedLayoutCode = CODE_TO_LAYOUT.get(layoutCode);
        if (localizedLayoutCode > 0) {
            final Object tag = view.getTag();
            // An untagged view for a known layout throws a RuntimeException rather than returning
            // null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 194));
            }
            switch (localizedLayoutCode) {
                case  LAYOUT_STEP_PAGE: {
                    // Only a tag equal to the decoded string builds the binding. Any other tag,
                    // including a non-String one, reaches the IllegalArgumentException, whose
                    // message includes the tag.
                    if (StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
                        return new StepPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 52, new StringBuilder(), tag));
                }
                case  LAYOUT_STEP_SUMMARY: {
                    if (StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
                        return new StepSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 20, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of seventeen freshly created mappers is built on every call, in the order
        // added, with the capacity sized to that count.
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
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutCode) {
        // Nothing to do for this component.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked.
        int localizedLayoutCode = CODE_TO_LAYOUT.get(layoutCode);
        // Beyond this tag check, no binding is built from several root views, so the method
        // returns null whenever it does not throw.
        if (localizedLayoutCode > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 205));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. A tag missing from sKeys also returns 0, because the
        // Integer is unboxed only when it is found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper gives no names for binding variable ids.
        return null;
    }

    // Maps a layout tag to its layout resource id.
    public static class InnerLayoutIdLookup {
        /**
         * Two entries, one for each layout in CODE_TO_LAYOUT, keyed by decoded tag strings.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put(StringDecoder.decode(new byte[]{}, 59), R.layout.pnr);
                        sKeys.put(StringDecoder.decode(new byte[]{}, 22), R.layout.l8s);
                    }
    }
}
