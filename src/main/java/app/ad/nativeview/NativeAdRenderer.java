/*
 * Adapts a NativeData to the TwoArgAction interface. invoke takes a container and a list of
 * clickable views and hands both to nativeData.o0OO000o, together with FrameLayout layout params
 * that match the parent in width and height.
 */
package app.ad.nativeview;

import app.strings.StringDecoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.data.function.TwoArgAction;

import static runtime.internal.checks.Preconditions.requireNonEmpty;

/**
 * Native Advertisement renderer.
 */
public final class NativeAdRenderer implements TwoArgAction<ViewGroup, List<View>> {

    public final NativeData nativeData;

    /**
     * Standard constructor.
     *
     * @param nativeData The reference of native data.
     */
    public NativeAdRenderer(final NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void invoke(final ViewGroup containerArg, final List<View> viewsArg) {
        // The data is checked on each call rather than in the constructor, so a renderer can be
        // built before its data is known to be valid.
        final NativeData nativeData = this.nativeData;
        final ViewGroup container = (ViewGroup) containerArg;
        final List clickableViews = (List) viewsArg;
        // Check the reference of the data.
        requireNonEmpty(nativeData, StringDecoder.decode(new byte[]{}, 228));
        // Render into the container.
        nativeData.o0OO000o(container,
                clickableViews,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
