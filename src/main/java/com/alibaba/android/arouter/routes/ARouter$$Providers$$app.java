package com.alibaba.android.arouter.routes;

import app.route.table.AppRouteTable;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/** The app's provider index, as ARouter's annotation processor writes it. */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        AppRouteTable.loadProviders(providers);
    }
}
