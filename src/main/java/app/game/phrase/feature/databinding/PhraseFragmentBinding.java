/*
 * Holds the idiom game page's eleven views as public final fields, set once by the constructor
 * that a concrete binding calls with the views it found. It also inflates the avs layout into such
 * a binding through DataBindingUtil. Callers reach the toolbar, the two lists, the three counter
 * text views, the submit text view, the ad and fly containers and the fly start image through
 * these fields.
 */
package app.game.phrase.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.CommonToolbar;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Hand-written equivalent of the binding class of the idiom game page (layout avs; impl
 * app.ui.binding.phrase.layouts.PhraseBinding): the toolbar with the user's gold, the 4x4 board
 * (categoryList), the answer choices (phraseList), the counters, the submit button, the feed-ad
 * container and the layer the coins fly in.
 */
public abstract class PhraseFragmentBinding extends ViewDataBinding {
    @NonNull public final CommonToolbar toolbar;
    @NonNull public final FrameLayout contentLayout;
    @NonNull public final RecyclerView categoryList;
    @NonNull public final RecyclerView phraseList;
    @NonNull public final TextView stampCountView;
    @NonNull public final TextView remainingView;
    @NonNull public final TextView dayCountView;
    @NonNull public final TextView submitButton;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout flyContainer;
    @NonNull public final ImageView flyStart;

    /**
     * localFieldCount is the number of observable fields the concrete binding watches; it is
     * passed straight to ViewDataBinding.
     */
    protected PhraseFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                    CommonToolbar toolbar, FrameLayout contentLayout,
                                    RecyclerView categoryList, RecyclerView phraseList,
                                    TextView stampCountView, TextView remainingView, TextView dayCountView,
                                    TextView submitButton, FrameLayout adContainer,
                                    FrameLayout flyContainer, ImageView flyStart) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.categoryList = categoryList;
        this.phraseList = phraseList;
        this.stampCountView = stampCountView;
        this.remainingView = remainingView;
        this.dayCountView = dayCountView;
        this.submitButton = submitButton;
        this.adContainer = adContainer;
        this.flyContainer = flyContainer;
        this.flyStart = flyStart;
    }

    @NonNull
    public static PhraseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is whatever binding the registered mapper makes for layout avs. Returning it
        // as PhraseFragmentBinding casts it, so a mapper that returns another type fails here.
        // With attachToRoot true, the page's view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.avs, root, attachToRoot);
    }
}
