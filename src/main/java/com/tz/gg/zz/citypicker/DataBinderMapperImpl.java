/*
 * Declares the data-binding mapper for this module without producing any binding itself. Both
 * getDataBinder overloads either return null or throw. getLayoutId reads a static name table, and
 * collectDependencies gives the framework three other module mappers to consult. The two public
 * static tables start empty, so every lookup yields 0 until something fills them.
 */
package com.tz.gg.zz.citypicker;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an absent key, so only ids mapped to a positive value
        // count as known, and a known layout whose view has no tag fails.
        if (layoutIds.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 113));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The array form returns null for a null or empty array, an unknown id or a tagged first
        // view, and throws only for an untagged first view of a known layout.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 109));
    }

    @Override
    public int getLayoutId(String str) {
        // A null name and an unknown name both map to 0.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIds.idsByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
