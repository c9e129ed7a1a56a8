/*
 * Resolves data-binding classes for four sleep-screen layouts. A layout resource id first goes
 * through CODE_TO_LAYOUT to a local code from 1 to 4. getDataBinder then compares the root view's
 * tag with the decoded string for that layout and builds the matching binding class, throwing when
 * the tag is missing or different. getLayoutId works the other way, from a tag string to a layout
 * id through InnerLayoutIdLookup. collectDependencies lists other modules' mappers for the data
 * binding library to consult.
 */
package com.mc.cpyr.walk_run.module_sleep;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.modules.walkrun.databinding.sleep.layout.SleepPageBinding;
import app.modules.walkrun.databinding.sleep.layout.SleepStatusBinding;
import app.modules.walkrun.databinding.sleep.layout.SleepDetailBinding;
import app.modules.walkrun.databinding.sleep.layout.SleepSummaryBinding;

import lib.binding.ActionConsumer;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
     * mean the layout does not belong to this mapper.
     */
    private static final int LAYOUT_SLEEP_PAGE = 1;

    private static final int LAYOUT_SLEEP_SUMMARY = 2;

    private static final int LAYOUT_SLEEP_DETAIL = 3;

    private static final int LAYOUT_SLEEP_STATUS = 4;

    /**
     * Keyed by layout resource id and valued by the LAYOUT_ constants; the static block fills it
     * once with exactly four entries, matching its initial capacity.
     */
    public static final SparseIntArray CODE_TO_LAYOUT;

    static {
        CODE_TO_LAYOUT = new SparseIntArray(4);
        CODE_TO_LAYOUT.put(R.layout.zw, LAYOUT_SLEEP_PAGE);
                CODE_TO_LAYOUT.put(R.layout.oa, LAYOUT_SLEEP_SUMMARY);
                CODE_TO_LAYOUT.put(R.layout.zzb, LAYOUT_SLEEP_DETAIL);
                CODE_TO_LAYOUT.put(R.layout.rbi, LAYOUT_SLEEP_STATUS);
            }

    @Override
    public ViewDataBinding getDataBinder(
            ActionConsumer bindingComponent, View view, int layoutCode) {
        // A layout id that is not one of the four keys reads back as 0, skips the whole block and
        // ends at the final return null.
        int localizedLayoutCode = CODE_TO_LAYOUT.get(layoutCode);
        if (localizedLayoutCode > 0) {
            final Object tag = view.getTag();
            // A null tag cannot be matched to any layout, so a known layout with an untagged view
            // throws a RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 239));
            }
            switch (localizedLayoutCode) {
                case  LAYOUT_SLEEP_PAGE: {
                    // The check uses equals on the decoded string, so only a String tag with that
                    // exact value passes. Any other tag, including a non-String one, falls through
                    // to the IllegalArgumentException, whose message is built with a new
                    // StringBuilder and the tag itself.
                    if (StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                        return new SleepPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 16, new StringBuilder(), tag));
                }
                case  LAYOUT_SLEEP_SUMMARY: {
                    if (StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        return new SleepSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 167, new StringBuilder(), tag));
                }
                case  LAYOUT_SLEEP_DETAIL: {
                    if (StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
                        return new SleepDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 251, new StringBuilder(), tag));
                }
                case  LAYOUT_SLEEP_STATUS: {
                    if (StringDecoder.decode(new byte[]{}, 182).equals(tag)) {
                        return new SleepStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 29, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a fresh list of seventeen new mapper instances in insertion order. The
        // capacity of 17 matches that count, so the list never grows.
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
    public ViewDataBinding getDataBinder(ActionConsumer bindingComponent, View[] views,
            int layoutCode) {
        // Nothing to do for this component.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked.
        int localizedLayoutCode = CODE_TO_LAYOUT.get(layoutCode);
        // Even a known layout whose first view is tagged gets no binding here, so this overload
        // returns null in every case that does not throw.
        if (localizedLayoutCode > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 106));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read. An unknown tag also gives 0, because the
        // looked-up Integer is unboxed only when it is non-null.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps a layout tag to its layout resource id.
    public static class InnerLayoutIdLookup {
        /**
         * Holds one entry for each of the four layout ids that CODE_TO_LAYOUT also holds, so
         * getLayoutId and getDataBinder cover the same layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put(StringDecoder.decode(new byte[]{}, 106), R.layout.zw);
                        sKeys.put(StringDecoder.decode(new byte[]{}, 124), R.layout.oa);
                        sKeys.put(StringDecoder.decode(new byte[]{}, 103), R.layout.zzb);
                        sKeys.put(StringDecoder.decode(new byte[]{}, 210), R.layout.rbi);
                    }
    }
}
