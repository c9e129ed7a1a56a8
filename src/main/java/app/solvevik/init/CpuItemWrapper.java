/*
 * Action that takes a ViewSnapshot and registers its root view and its two view lists with the
 * Baidu IBasicCPUData for interaction tracking. It also supplies a
 * NativeCpuAds.NativeStatusListener built from the view's context, the snapshot key and the held
 * ShareParams.
 */
package app.solvevik.init;

import android.content.Context;

import app.strings.StringDecoder;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.share.model.ShareParams;
import app.share.model.ViewSnapshot;
import app.data.function.Action;

import runtime.internal.checks.Preconditions;

public final class CpuItemWrapper implements Action<ViewSnapshot> {
    public final IBasicCPUData cpuData;
    /**
     * The ShareParams handed to every status listener that this wrapper creates.
     */
    public final ShareParams holder;

    @Override
    public final void accept(final ViewSnapshot obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        ShareParams ticker = this.holder;
        ViewSnapshot viewSnapshot = (ViewSnapshot) obj;
        Preconditions.requireNonEmpty(iBasicCPUData, StringDecoder.decode(new byte[]{}, 104));
        Preconditions.requireNonEmpty(ticker, StringDecoder.decode(new byte[]{}, 116));
        View view = viewSnapshot.getView();
        List<View> list = viewSnapshot.getChildren();
        List<View> list2 = viewSnapshot.getItems();
        // The context comes from the snapshot's view, so the listener is tied to the screen that
        // shows the ad.
        Context context = view.getContext();
        Preconditions.requireNonNullValue(context, StringDecoder.decode(new byte[]{}, 105));
        String key = viewSnapshot.getKey();
        // Register the ad views so the SDK tracks their interactions
        iBasicCPUData.registerViewForInteraction(view, list, list2, new NativeCpuAds.NativeStatusListener(context, key, ticker));
    }

    public CpuItemWrapper(IBasicCPUData ticker, ShareParams adRequest) {
        this.cpuData = ticker;
        this.holder = adRequest;
    }
}
