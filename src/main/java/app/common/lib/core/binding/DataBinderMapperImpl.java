/*
 * Resolves a view inflated from one of thirteen layouts to its binding object. A layout resource
 * id is first turned into a small local number through a lookup table. The root view's tag must
 * then match that layout's "layout/<name>_0" text before the matching binding class is built.
 * getLayoutId runs the reverse path, from tag to resource id. collectDependencies hands the
 * binding library one more mapper to consult.
 */
package app.common.lib.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the reward / lottery / scratch-card dialogs' layouts (swl, layout_item, title_item, card_item, banner_item, image_item, lottie_item, stn, vest_base_dialog_new_body_bin, vest_base_fragment_open_red_packet, y6j, p_8, double_gold_dialog) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 means
     * a layout this mapper does not know, and getDataBinder relies on that.
     */
    private static final int LAYOUT_SWL = 1;
    private static final int LAYOUT_LAYOUT_ITEM = 2;
    private static final int LAYOUT_TITLE_ITEM = 3;
    private static final int LAYOUT_CARD_ITEM = 4;
    private static final int LAYOUT_BANNER_ITEM = 5;
    private static final int LAYOUT_IMAGE_ITEM = 6;
    private static final int LAYOUT_LOTTIE_ITEM = 7;
    private static final int LAYOUT_STN = 8;
    private static final int LAYOUT_VEST_BASE_DIALOG_NEW_BODY_BIN = 9;
    private static final int LAYOUT_VEST_BASE_FRAGMENT_OPEN_RED_PACKET = 10;
    private static final int LAYOUT_Y6J = 11;
    private static final int LAYOUT_P_8 = 12;
    private static final int LAYOUT_DOUBLE_GOLD_DIALOG = 13;
    /**
     * Sized for the thirteen entries put below, so filling it needs no regrowth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Keys are resource ids from R and values are the local numbers above; this runs once when
        // the class loads, before any lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swl, LAYOUT_SWL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item, LAYOUT_LAYOUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_CARD_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_item, LAYOUT_LOTTIE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stn, LAYOUT_STN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_dialog_new_body_bin, LAYOUT_VEST_BASE_DIALOG_NEW_BODY_BIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_fragment_open_red_packet, LAYOUT_VEST_BASE_FRAGMENT_OPEN_RED_PACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y6j, LAYOUT_Y6J);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_8, LAYOUT_P_8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_gold_dialog, LAYOUT_DOUBLE_GOLD_DIALOG);
    }

    /**
     * Builds the binding for a single-root layout. Returns null when layoutId is not in the table,
     * throws RuntimeException when the root has no tag, and throws IllegalArgumentException when
     * the tag names another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.card_item gives 4, while an id from outside the table gives 0 and
        // skips straight to the final return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it fails instead of
            // guessing a binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch compares the tag with its own layout's text. A view from card_item
            // tagged "layout/card_item_0" yields CardItemBindingImpl, while the same layout id
            // with tag "layout/stn_0" throws.
            if (localizedLayoutId == LAYOUT_SWL) {
                if ("layout/swl_0".equals(tag)) {
                    return new app.gold.module.dialog.reward.databinding.PopBindingImpl(component, view);
                }
                // Throwing here stops a binding from being built over views from another layout,
                // whose casts to the expected view types would not hold.
                throw new IllegalArgumentException("The tag for swl is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LAYOUT_ITEM) {
                if ("layout/layout_item_0".equals(tag)) {
                    return new app.common.lib.core.binding.LayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_TITLE_ITEM) {
                if ("layout/title_item_0".equals(tag)) {
                    // The class built for a layout need not share its name or package, so renaming
                    // or moving a binding class means updating the matching branch here.
                    return new app.data.core.ExtraBagConfigImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_CARD_ITEM) {
                if ("layout/card_item_0".equals(tag)) {
                    return new app.data.core.CardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_BANNER_ITEM) {
                if ("layout/banner_item_0".equals(tag)) {
                    return new app.data.core.BannerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_IMAGE_ITEM) {
                if ("layout/image_item_0".equals(tag)) {
                    return new app.data.core.ImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_LOTTIE_ITEM) {
                if ("layout/lottie_item_0".equals(tag)) {
                    return new app.main.ui.databinding.LottieItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for lottie_item is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_STN) {
                if ("layout/stn_0".equals(tag)) {
                    return new app.main.module.feature.reward.databinding.StepRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stn is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_VEST_BASE_DIALOG_NEW_BODY_BIN) {
                if ("layout/vest_base_dialog_new_body_bin_0".equals(tag)) {
                    return new app.databinding.VestBaseDialogNewBodyBinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vest_base_dialog_new_body_bin is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_VEST_BASE_FRAGMENT_OPEN_RED_PACKET) {
                if ("layout/vest_base_fragment_open_red_packet_0".equals(tag)) {
                    return new app.databinding.VestBaseFragmentOpenRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vest_base_fragment_open_red_packet is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_Y6J) {
                if ("layout/y6j_0".equals(tag)) {
                    return new app.main.ui.databinding.FragmentPagerAdapterBaseImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for y6j is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_P_8) {
                if ("layout/p_8_0".equals(tag)) {
                    return new ad.display.layout.databinding.ByteStringsImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for p_8 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_DOUBLE_GOLD_DIALOG) {
                if ("layout/double_gold_dialog_0".equals(tag)) {
                    return new app.common.lib.core.binding.RewardDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for double_gold_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts outside the table, because every known local number either
        // returns a binding or throws above.
        return null;
    }

    /**
     * Multi-root layouts: none of the thirteen is handled here, so this always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout resource id, for a view bound from its tag
     * alone. A null or unknown tag gives 0, the value meaning no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/swl_0".equals(tag)) {
            return R.layout.swl;
        }
        if ("layout/layout_item_0".equals(tag)) {
            return R.layout.layout_item;
        }
        if ("layout/title_item_0".equals(tag)) {
            return R.layout.title_item;
        }
        if ("layout/card_item_0".equals(tag)) {
            return R.layout.card_item;
        }
        if ("layout/banner_item_0".equals(tag)) {
            return R.layout.banner_item;
        }
        if ("layout/image_item_0".equals(tag)) {
            return R.layout.image_item;
        }
        if ("layout/lottie_item_0".equals(tag)) {
            return R.layout.lottie_item;
        }
        if ("layout/stn_0".equals(tag)) {
            return R.layout.stn;
        }
        if ("layout/vest_base_dialog_new_body_bin_0".equals(tag)) {
            return R.layout.vest_base_dialog_new_body_bin;
        }
        if ("layout/vest_base_fragment_open_red_packet_0".equals(tag)) {
            return R.layout.vest_base_fragment_open_red_packet;
        }
        if ("layout/y6j_0".equals(tag)) {
            return R.layout.y6j;
        }
        if ("layout/p_8_0".equals(tag)) {
            return R.layout.p_8;
        }
        if ("layout/double_gold_dialog_0".equals(tag)) {
            return R.layout.double_gold_dialog;
        }
        return 0;
    }

    /**
     * Only id 0 has a name here, "_all"; every other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * A one-element list holding the binding library's base-adapters mapper, which is consulted
     * alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
