/*
 * Resolves the web reader module's three layouts to their binding classes: activity_web and its
 * included web_error and web_loading. getDataBinder turns a layout resource id into a local
 * constant, requires the root view to carry that layout's tag, and builds the matching Impl.
 * getLayoutId does the reverse, from tag to resource id. Anything else yields null or 0, and the
 * androidx base-adapters mapper is named as a further mapper.
 */
package platform.news.feature.hot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import platform.news.feature.hot.databinding.ActivityWebBindingImpl;
import platform.news.feature.hot.databinding.WebErrorBindingImpl;
import platform.news.feature.hot.databinding.WebLoadingBindingImpl;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the module's layouts (the web reader activity_web and its included error and loading views) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITY_WEB = 1;
    private static final int LAYOUT_WEB_ERROR = 2;
    private static final int LAYOUT_WEB_LOADING = 3;
    /**
     * Sized for the three entries put below. The local constants start at 1 because absent keys
     * read as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITY_WEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_error, LAYOUT_WEB_ERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_loading, LAYOUT_WEB_LOADING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An id missing from the table reads 0 and falls through to null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITY_WEB) {
                // The tag must name the requested layout. For example, a view tagged
                // layout/web_error_0 that is asked for as activity_web throws below.
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_WEB_ERROR) {
                if ("layout/web_error_0".equals(tag)) {
                    return new WebErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_error is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_WEB_LOADING) {
                if ("layout/web_loading_0".equals(tag)) {
                    return new WebLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for web_loading is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled, so this form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        if ("layout/activity_web_0".equals(tag)) {
            return R.layout.activity_web;
        }
        if ("layout/web_error_0".equals(tag)) {
            return R.layout.web_error;
        }
        if ("layout/web_loading_0".equals(tag)) {
            return R.layout.web_loading;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, _all; any other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
