/*
 * Lets data binding build a console binding from an inflated view. A layout id is first turned
 * into a local code through the lookup table. The root view's tag must then match that layout's
 * tag string before the matching binding class is made. getLayoutId goes the other way, from a tag
 * to a layout id, and convertBrIdToString names the variable ids. The base adapters mapper is
 * returned as a dependency, so its bindings are found as well.
 */
package app.console;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ConsoleBindingImpl;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the console page layouts (console_page, checklist_page) to their binding classes by the root view's tag. */
public class ConsoleBinderMapper extends DataBinderMapper {
    /** Id of the console page's title variable. */
    public static final int BR_TITLE = 1;
    /** Id of the console page's view model variable (the debug console's). */
    public static final int BR_VM = 2;

    private static final int LAYOUT_CONSOLEPAGE = 1;
    private static final int LAYOUT_CHECKLISTPAGE = 2;
    /**
     * Keys are layout resource ids and values are local codes. SparseIntArray.get answers 0 for an
     * unknown id, so the codes start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.console_page, LAYOUT_CONSOLEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_page, LAYOUT_CHECKLISTPAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A code of 0 means the layout is not one of these two, and the method falls through to
        // return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag check catches a view whose content differs from the layout id asked for.
            // Example: layoutId checklist_page maps to code 2, but a tag of layout/console_page_0
            // fails the checklist test, so IllegalArgumentException is thrown.
            if (localizedLayoutId == LAYOUT_CONSOLEPAGE) {
                if ("layout/console_page_0".equals(tag)) {
                    return new ConsoleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for console_page is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_CHECKLISTPAGE) {
                if ("layout/checklist_page_0".equals(tag)) {
                    return new app.ui.content.ChecklistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checklist_page is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        if ("layout/console_page_0".equals(tag)) {
            return R.layout.console_page;
        }
        if ("layout/checklist_page_0".equals(tag)) {
            return R.layout.checklist_page;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            // Id 0 is the catch-all name "_all", and 1 and 2 match BR_TITLE and BR_VM; any other
            // id gives null.
            case 0:
                return "_all";
            case BR_TITLE:
                return "title";
            case BR_VM:
                return "vm";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
