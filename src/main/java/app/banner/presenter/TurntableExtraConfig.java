package app.banner.presenter;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import java.util.Map;

/**
 * A video banner request as {@link BannerPresenter} reads it: whether it is still loading, the
 * banner's params and the extra params its widget gets. Nothing in the tree makes one.
 */
public class TurntableExtraConfig {
    public boolean loading;
    public DPWidgetBannerParams params;
    public Map<String, Object> extraParams;
}
