/*
 * Registers each route group name against the class that fills that group's routes, so the router
 * can later find a group's table from the group part of a path. Each value is a class, not an
 * instance, so the router can create it and call its loadInto only when a route of that group is
 * needed. Each group class passes its own name to AppRouteTable.loadGroup, which fills the map it
 * is given. The key here and the name in that class's loadGroup call must be the same string, or
 * the lookup lands on a class that fills a different group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's route root, as ARouter's annotation processor writes it: group name to group table. */
public class ARouter$$Root$$app implements IRouteRoot {
    /**
     * Puts 28 distinct keys into the caller's map. Map.put replaces an existing key, so if another
     * root registers one of these names, whichever put runs last wins.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Keys are compared as exact strings, so "vestA11" and "vesta11" would be different
        // groups.
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("chat", ARouter$$Group$$chat.class);
        routes.put("common", ARouter$$Group$$common.class);
        routes.put("cornucopia", ARouter$$Group$$cornucopia.class);
        routes.put("h5", ARouter$$Group$$h5.class);
        routes.put("hidden", ARouter$$Group$$hidden.class);
        routes.put("libcommon", ARouter$$Group$$libcommon.class);
        routes.put("lottery", ARouter$$Group$$lottery.class);
        routes.put("mine", ARouter$$Group$$mine.class);
        routes.put("mirorio", ARouter$$Group$$mirorio.class);
        routes.put("morning", ARouter$$Group$$morning.class);
        routes.put("movement", ARouter$$Group$$movement.class);
        routes.put("new", ARouter$$Group$$new.class);
        routes.put("open", ARouter$$Group$$open.class);
        routes.put("phrase", ARouter$$Group$$phrase.class);
        routes.put("pipe", ARouter$$Group$$pipe.class);
        routes.put("platform", ARouter$$Group$$platform.class);
        routes.put("redpacket", ARouter$$Group$$redpacket.class);
        routes.put("rpg", ARouter$$Group$$rpg.class);
        routes.put("sleep", ARouter$$Group$$sleep.class);
        routes.put("steep", ARouter$$Group$$steep.class);
        routes.put("step", ARouter$$Group$$step.class);
        routes.put("vestA11", ARouter$$Group$$vestA11.class);
        routes.put("vestB1", ARouter$$Group$$vestB1.class);
        routes.put("wallet", ARouter$$Group$$wallet.class);
        routes.put("water", ARouter$$Group$$water.class);
        routes.put("web", ARouter$$Group$$web.class);
        routes.put("withdraw", ARouter$$Group$$withdraw.class);
    }
}
