package com.alibaba.android.arouter.routes;

import app.route.table.AppRouteTable;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "hidden", as ARouter's annotation processor writes them. */
public class ARouter$$Group$$hidden implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        AppRouteTable.loadGroup("hidden", atlas);
    }
}
