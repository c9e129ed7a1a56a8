/*
 * Maps seven layouts to their binding classes. getDataBinder converts a resource id to a local
 * number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, insists on a tagged root, and builds the
 * binding only when the tag is exactly that layout's layout/<name>_0 string. getLayoutId runs the
 * same pairing backwards, from tag to resource id. The static block must fill the lookup before
 * any call, and a layout not listed there yields null or 0.
 */
package app.main.feature.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.main.feature.news.databinding.ActivityHotInputBindingImpl;
import app.news.databinding.CommonWithdrawBindingImpl;
import app.news.databinding.NewsEmptyBindingImpl;
import app.main.feature.news.databinding.NewsBindingImpl;
import app.news.databinding.WallpaperConfigImpl;
import app.core.apiimpl.news.databinding.NewsMultiBindingImpl;
import app.main.feature.news.databinding.ArticleBindingImpl;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated: maps the module's layouts (the hot search input wba, the hot-news list rcn and its empty view; the news page dvp, its channel list in0, channel tabs k60 and content-SDK page qip) to their binding classes by the root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for keys it lacks, and 0 is
     * the not-found signal below.
     */
    private static final int LAYOUT_WBA = 1;
    private static final int LAYOUT_RCN = 2;
    private static final int LAYOUT_NEWS_EMPTY = 3;
    private static final int LAYOUT_DVP = 4;
    private static final int LAYOUT_IN0 = 5;
    private static final int LAYOUT_K60 = 6;
    private static final int LAYOUT_QIP = 7;
    /**
     * Capacity 7, one entry per layout put in below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wba, LAYOUT_WBA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rcn, LAYOUT_RCN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_empty, LAYOUT_NEWS_EMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dvp, LAYOUT_DVP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in0, LAYOUT_IN0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k60, LAYOUT_K60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qip, LAYOUT_QIP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dvp looks up to 4 and reaches the LAYOUT_DVP branch, while a
        // layout registered nowhere here looks up to 0 and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every registered layout is matched by its root tag, so an untagged root is an error,
            // not a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch accepts one exact tag and throws for any other, so a matching layout id
            // with a wrong tag never falls through to a later branch or to null.
            if (localizedLayoutId == LAYOUT_WBA) {
                if ("layout/wba_0".equals(tag)) {
                    return new ActivityHotInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wba is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_RCN) {
                if ("layout/rcn_0".equals(tag)) {
                    // rcn, news_empty, in0 and k60 get binding classes from other packages,
                    // app.news and app.core.apiimpl.news, yet they are paired with their tags here
                    // the same way.
                    return new CommonWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rcn is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_NEWS_EMPTY) {
                if ("layout/news_empty_0".equals(tag)) {
                    return new NewsEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for news_empty is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_DVP) {
                if ("layout/dvp_0".equals(tag)) {
                    return new NewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dvp is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_IN0) {
                if ("layout/in0_0".equals(tag)) {
                    return new WallpaperConfigImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for in0 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_K60) {
                if ("layout/k60_0".equals(tag)) {
                    return new NewsMultiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for k60 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_QIP) {
                if ("layout/qip_0".equals(tag)) {
                    return new ArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for qip is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the seven layouts binds several root views, so the array form always returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // getDataBinder's pairing in reverse: from tag to resource id, with 0 for a null tag.
        if (tag == null) {
            return 0;
        }
        // Each tag string matches at most one branch, so the order of these checks does not change
        // the result.
        if ("layout/wba_0".equals(tag)) {
            return R.layout.wba;
        }
        if ("layout/rcn_0".equals(tag)) {
            return R.layout.rcn;
        }
        if ("layout/news_empty_0".equals(tag)) {
            return R.layout.news_empty;
        }
        if ("layout/dvp_0".equals(tag)) {
            return R.layout.dvp;
        }
        if ("layout/in0_0".equals(tag)) {
            return R.layout.in0;
        }
        if ("layout/k60_0".equals(tag)) {
            return R.layout.k60;
        }
        if ("layout/qip_0".equals(tag)) {
            return R.layout.qip;
        }
        // Any tag not listed above, including one with another suffix, gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0, reported as "_all", is the only variable id this mapper names; every other id
        // gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Chains the data binding library's base adapters mapper, so its entries are found
        // alongside these seven.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
