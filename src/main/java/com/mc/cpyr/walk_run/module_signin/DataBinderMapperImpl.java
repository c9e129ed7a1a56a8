/*
 * Resolves the three layouts of the sign-in module to their generated binding classes for Android
 * data binding. getDataBinder turns a layout resource id into a small index, checks that the root
 * view's tag equals the string expected for that layout, and builds the matching binding.
 * getLayoutId runs the reverse lookup from tag string to layout id. collectDependencies returns
 * mapper instances for other modules, for layouts this class does not own.
 */
package com.mc.cpyr.walk_run.module_signin;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import shared.feature.core.signin.data.binding.PrimarySigninBinding;
import shared.feature.core.signin.data.binding.SecondarySigninBinding;
import shared.feature.core.signin.data.binding.TertiarySigninBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to the case number 1 to 3 used in getDataBinder.
     * SparseIntArray.get returns 0 for unknown ids, which both getDataBinder methods treat as a
     * layout this module does not own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.fib, 1);
        layoutIds.put(R.layout.jb4, 2);
        layoutIds.put(R.layout.ki4, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout with an untagged root cannot be checked, so it fails with a
            // RuntimeException.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 133));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The decoded string is the receiver of equals, so a non-String tag just fails
                    // the test and reaches the IllegalArgumentException, whose message includes
                    // the tag.
                    if (StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
                        return new PrimarySigninBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 251, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
                        return new SecondarySigninBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 21, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 254).equals(tag)) {
                        return new TertiarySigninBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 140, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the 17 mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(17);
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
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                 int layoutId) {
        // Returns null for a null or empty view array before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 204));
        }
        // None of the three layouts has a multi-root case, so a tagged array still yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, which means no layout.
            return 0;
        }
        Integer tmpVal = DataBinderMapperImpl.LayoutIds.layoutIdsByTag.get(tag);
        // A missing tag gives null, which is turned into 0 before unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIds {
        /**
         * Holds the reverse of layoutIds, mapping each expected tag string to its layout resource
         * id.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(3);

        static {
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 177), R.layout.fib);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 61), R.layout.jb4);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 30), R.layout.ki4);
        }
    }
}
