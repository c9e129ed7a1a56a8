/*
 * Holds the app's routes as path and class-name pairs and turns them, on demand, into ARouter
 * RouteMeta entries. loadGroup fills one group's atlas with the rows whose first path segment
 * matches. loadProviders fills the provider index from every row whose class is an IProvider. Both
 * go through meta, which loads the class by name and picks the route type from its supertype. A
 * class missing from the build therefore yields no entry rather than an error. Rows are read again
 * on each call, and nothing is cached here.
 */
package app.route.table;

import android.app.Activity;

import app.strings.StringDecoder;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The app's @Route table, as ARouter's annotation processor lists it: every @Route path of the
 * tree with its class, and the path service that keeps hidden-string placeholders from
 * failing as routes (PlaceholderPathReplace). A class that is not in the build yet is left out of the tables (its route
 * is not found), so a class that joins the build is routed without editing this list.
 */
public final class AppRouteTable {

    /**
     * Each row is {path, class name}. Every path must start with '/' and hold a second '/',
     * because groupOf cuts the group between the two: "/app/main" falls in group "app". Two paths
     * may name the same class, as the two water rows do, and each becomes its own route. The one
     * computed row is built while this class initializes, so StringDecoder runs the first time
     * AppRouteTable is used.
     */
    static final String[][] ROUTES = {
            {"/app/fm/config", "app.config.FmConfigActivity"},
            {"/app/main", "app.main.MainActivity"},
            {"/app/route/placeholder", "app.route.table.PlaceholderPathReplace"},
            {"/chat/fragment/chat/award", "com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment"},
            {"/chat/fragment/chatAward", "com.mc.cpyr.chat.ui.RedPackDetailFragment"},
            {"/chat/fragment/conversationList", "com.mc.cpyr.chat.ui.HomeFragment"},
            {"/chat/fragment/popularity", "com.mc.cpyr.chat.ui.PopularityFragment"},
            {"/common/step/provider", "app.pages.sync.StepProvider"},
            {"/cornucopia/fmt/withdraw", "com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog"},
            {"/h5/play", "app.h5.play.H5PlayRoute"},
            // NavigationHelper's page container: the hidden path it opens, with the page's path under ContainerActivity's key
            {"/hidden/" + StringDecoder.decode(new byte[0], 52), "ui.container2.ContainerActivity"},
            {"/libcommon/cornucopia/fm/award", "com.mc.cpyr.lib_common.dialog.vest.AwardDialog"},
            {"/libcommon/cornucopia/fm/red_packet_award/dialog", "com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog"},
            {"/libcommon/cornucopia/fm/video/dialog", "com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog"},
            {"/lottery/dial", "com.mc.cpyr.module_lottery.mvvm.LotteryFragment"},
            {"/lottery/main", "app.lottery.LotteryMainActivity"},
            {"/mine/fm/home", "com.cc.bb.module_mine.view.fragment.MineFragment"},
            {"/mirorio/pages/home", "com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment"},
            {"/mirorio/pages/main", "app.mirorio.MirorioMainActivity"},
            {"/morning/page/history", "com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyHistoryFragment"},
            {"/morning/page/signIn", "com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment"},
            {"/movement/page/history", "com.mc.cpyr.amazing.module_movement.view.MovementHistoryFragment"},
            {"/movement/page/home", "com.mc.cpyr.amazing.module_movement.view.MovementFragment"},
            {"/new/body/page/new/home", "com.cc.bb.apacket11.body.view.BodyFragment"},
            {"/new/healthy/page/new/home", "com.cc.bb.apacket11.healthy.view.HealthyHomeFragment"},
            {"/new/morning/page/signIn", "com.cc.bb.apacket11.signIn.view.GetUpEarlyFragment"},
            {"/new/movement/page/new/home", "com.cc.bb.apacket11.movement.view.MovementFragment"},
            {"/new/sleep/page/new_home", "com.cc.bb.apacket11.sleep.view.SleepFragment"},
            {"/new/steep/page/new/home", "com.mc.cpyr.walk_run.module_step.view.StepFragment"},
            {"/new/water/page/new/home", "com.mc.cpyr.amazing.module_water.view.WaterFragment"},
            {"/open/activity/container", "ui.container2.ContainerActivity"},
            {"/open/activity/container_full", "app.fullscreen.FullscreenActivity"},
            {"/open/activity/container_title", "app.container.TitleContainerActivity"},
            {"/phrase/main", "phrase.main.PhraseMainActivity"},
            {"/phrase/new", "com.mc.cpyr.module_phrase.ui.PhraseFragment"},
            {"/pipe/page/web", "app.web.WebPageActivity"},
            {"/pipe/sense/web/embed", "com.tz.gg.pipe.web.EmbedWebFragment"},
            {"/pipe/sense/webToolbar", "com.tz.gg.pipe.web.WebToolBarFragment"},
            {"/platform/analysegdt/gdt", "app.platform.tracking.event.gdt.GdtSdkAnalyse"},
            {"/redpacket/news/loader", "app.news.loader.NewsLoaderFragment"},
            {"/rpg/activity/container", "main.ui.container.ContainerActivity"},
            {"/rpg/fragment/login", "com.mc.cpyr.rpg.main.ui.login.LoginFragment"},
            {"/rpg/fragment/mine", "com.mc.cpyr.rpg.main.ui.mine.MineFragment"},
            {"/rpg/fragment/wallet", "com.mc.cpyr.rpg.main.ui.wallet.WalletFragment"},
            {"/rpg/fragment/withdraw", "com.mc.cpyr.rpg.main.ui.wallet.WithdrawHisFragment"},
            {"/sleep/history/home", "com.mc.cpyr.walk_run.module_sleep.view.SleepHistoryFragment"},
            {"/sleep/page/home", "com.mc.cpyr.walk_run.module_sleep.view.SleepFragment"},
            {"/steep/page/home", "com.mc.cpyr.walk_run.module_step.view.StepFragment"},
            {"/step/reward/main", "com.mc.cpyr.running.step_reward.view.StepRewardFragment"},
            {"/vestA11/fm11/home11", "com.cc.bb.apacket11.healthy.view.HealthyHomeFragment"},
            {"/vestB1/fm/home", "com.cc.bb.base.b.VestHomeFragment"},
            {"/wallet/fm/home", "com.mc.cpyr.running.module_purse.view.PurseFragment"},
            {"/water/page/history", "com.mc.cpyr.amazing.module_water.view.WaterHistoryFragment"},
            {"/water/page/home", "com.mc.cpyr.amazing.module_water.view.WaterFragment"},
            {"/web/scroll/callback", "safe.delegate.ScrollCallbackProvider"},
            {"/withdraw/coin/main", "com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment"},
            {"/withdraw/history/main", "com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment"},
    };

    /**
     * Only static members are used; no instance is made.
     */
    private AppRouteTable() {
    }


    /** Loads the routes of one group (the path's first segment) into ARouter's atlas. */
    public static void loadGroup(String group, Map<String, RouteMeta> atlas) {
        // Scans the whole table on every call, but loads a class only for the rows of the
        // requested group.
        for (String[] route : ROUTES) {
            // Rows of other groups are skipped before their class is loaded. For group "chat" only
            // the four /chat/ rows are considered.
            if (!group.equals(groupOf(route[0]))) {
                continue;
            }
            // A null meta means the class is not in the build. The path is then left out of the
            // atlas, and ARouter reports no route for it.
            RouteMeta meta = meta(route[0], route[1]);
            if (meta != null) {
                atlas.put(route[0], meta);
            }
        }
    }

    /** Loads the provider index (provider interface name to route), as ARouter$$Providers$$app does. */
    public static void loadProviders(Map<String, RouteMeta> providers) {
        // Unlike loadGroup, this loads the class of every row, because provider rows can only be
        // told apart by their class's type.
        for (String[] route : ROUTES) {
            RouteMeta meta = meta(route[0], route[1]);
            if (meta == null || meta.getType() != RouteType.PROVIDER) {
                continue;
            }
            // Only interfaces the destination declares directly are looked at, since getInterfaces
            // leaves out those of superclasses. Each one that is or extends IProvider maps its
            // name to this route. If two rows implement the same interface, the later row in the
            // table wins.
            for (Class<?> type : meta.getDestination().getInterfaces()) {
                if (IProvider.class.isAssignableFrom(type)) {
                    providers.put(type.getName(), meta);
                }
            }
        }
    }

    /**
     * Returns the text between the leading '/' and the next '/': "/pipe/page/web" gives "pipe".
     * The path needs that second '/'. Otherwise indexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    /**
     * Builds the RouteMeta for one row, or returns null when Class.forName cannot find the class.
     * Class.forName also initializes the class, so a destination's static initializer runs on its
     * first lookup here.
     */
    private static RouteMeta meta(String path, String className) {
        Class<?> destination;
        try {
            destination = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        RouteType type;
        // The checks run in this order, so a class that is both an Activity and an IProvider is
        // routed as an activity. Both androidx and framework fragments count as FRAGMENT. Anything
        // else gets UNKNOWN.
        if (Activity.class.isAssignableFrom(destination)) {
            type = RouteType.ACTIVITY;
        } else if (IProvider.class.isAssignableFrom(destination)) {
            type = RouteType.PROVIDER;
        } else if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)
                || android.app.Fragment.class.isAssignableFrom(destination)) {
            type = RouteType.FRAGMENT;
        } else {
            type = RouteType.UNKNOWN;
        }
        // The route gets no parameter types (null), priority -1 and extra Integer.MIN_VALUE. The
        // group is derived again from the path, so it matches the group the row was loaded under.
        return RouteMeta.build(type, destination, path, groupOf(path), null, -1, Integer.MIN_VALUE);
    }
}
