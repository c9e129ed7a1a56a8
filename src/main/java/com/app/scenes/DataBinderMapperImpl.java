/*
 * Resolves the scenes module's layouts to their binding classes for DataBindingUtil. A layout id
 * is first turned into a local number from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against that layout's expected tag and builds the matching
 * binding. getLayoutId goes the other way, from tag to layout id. The table, the tag checks and
 * getLayoutId have to agree: a layout added to one but not the others is either never bound or
 * rejected. collectDependencies adds the base adapters mapper so it is consulted as well.
 */
package com.app.scenes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.app.scenes.databinding.PopupScenesResultBindingImpl;
import app.databinding.FingerBindingImpl;
import app.files.databinding.AdRequestParamsImpl;
import app.battery.charge.databinding.DetailBindingImpl;
import app.battery.charge.databinding.FragmentBatteryChargeScreenBindingImpl;
import app.download.main.databinding.FragmentProgressBindingImpl;
import app.battery.charge.databinding.ZhBindingImpl;
import app.ads.nativead.binding.NativeAdBindingImpl;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the scenes module's layout id (the popup scene's result page, the charging screen, the charging-progress screen and its native ad templates) to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because the lookup table answers 0 for a layout it does not hold.
     */
    private static final int LAYOUT_HFPOPUPSCENESRESULT = 1;
    private static final int LAYOUT_GJ3 = 2;
    private static final int LAYOUT_SCENESFINGER = 3;
    private static final int LAYOUT_BATTERYWEATHERDETAIL = 4;
    private static final int LAYOUT_BATTERYCHARGESCREEN = 5;
    private static final int LAYOUT_JC6 = 6;
    private static final int LAYOUT_ZH = 7;
    private static final int LAYOUT_QUO = 8;
    /**
     * Sized for the eight layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hf_popup_scenes_result, LAYOUT_HFPOPUPSCENESRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj3, LAYOUT_GJ3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_finger, LAYOUT_SCENESFINGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_weather_detail, LAYOUT_BATTERYWEATHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_charge_screen, LAYOUT_BATTERYCHARGESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jc6, LAYOUT_JC6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zh, LAYOUT_ZH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quo, LAYOUT_QUO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id outside the table gives 0, skips every branch and returns null;
        // R.layout.zh gives 7 and reaches the zh branch.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Every mapped layout is recognised by its root tag, so a root without one cannot
                // be bound.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_HFPOPUPSCENESRESULT) {
                if ("layout/hf_popup_scenes_result_0".equals(tag)) {
                    return new PopupScenesResultBindingImpl(component, view);
                }
                // Each branch ends in a throw, so a known layout whose root carries the wrong tag
                // is an error and does not fall through to the next branch.
                throw new IllegalArgumentException("The tag for hf_popup_scenes_result is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_GJ3) {
                if ("layout/gj3_0".equals(tag)) {
                    // gj3 binds to AdRequestParamsImpl, whose name shares nothing with the
                    // layout's; the pairing is set only by this line and its import.
                    return new AdRequestParamsImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gj3 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_SCENESFINGER) {
                if ("layout/scenes_finger_0".equals(tag)) {
                    return new FingerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scenes_finger is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BATTERYWEATHERDETAIL) {
                if ("layout/battery_weather_detail_0".equals(tag)) {
                    return new DetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for battery_weather_detail is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BATTERYCHARGESCREEN) {
                if ("layout/battery_charge_screen_0".equals(tag)) {
                    return new FragmentBatteryChargeScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for battery_charge_screen is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_JC6) {
                if ("layout/jc6_0".equals(tag)) {
                    return new FragmentProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for jc6 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ZH) {
                if ("layout/zh_0".equals(tag)) {
                    return new ZhBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zh is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_QUO) {
                if ("layout/quo_0".equals(tag)) {
                    return new NativeAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for quo is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views are not mapped, so this returns null for every
        // layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag matches none of the literals, since String.equals(null) is false, so it falls
        // through to 0 without a null check.
        if ("layout/gj3_0".equals(tag)) return R.layout.gj3;
        if ("layout/scenes_finger_0".equals(tag)) return R.layout.scenes_finger;
        if ("layout/battery_weather_detail_0".equals(tag)) return R.layout.battery_weather_detail;
        if ("layout/battery_charge_screen_0".equals(tag)) return R.layout.battery_charge_screen;
        if ("layout/jc6_0".equals(tag)) return R.layout.jc6;
        if ("layout/zh_0".equals(tag)) return R.layout.zh;
        if ("layout/quo_0".equals(tag)) return R.layout.quo;
        // 0 means no layout here has this tag; the popup result page is checked last but matches
        // like the others.
        return "layout/hf_popup_scenes_result_0".equals(tag) ? R.layout.hf_popup_scenes_result : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Built anew on each call; any id other than the catch-all 0 is absent and gives null.
        SparseArray<String> keys = new SparseArray<>(1);
        keys.put(0, "_all");
        return keys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Listing the library's base adapters mapper as a dependency means it is consulted
        // alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
