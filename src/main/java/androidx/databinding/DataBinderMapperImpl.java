/*
 * Builds the app-wide lookup from a layout id to its binding class. MergedDataBinderMapper keeps
 * the mappers added in the constructor and, for each lookup, asks them in the order they were
 * added; the first mapper that answers wins. Adding a mapper also pulls in the mappers it depends
 * on, and a mapper class that was already added is skipped. As a result, a module reached both
 * directly and through a dependency is registered once.
 */
package androidx.databinding;

/**
 * Normally generated: DataBindingUtil instantiates this class by name. Adds the mapper of every
 * module whose mapper is in the build; each brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Order matters only when two mappers claim the same layout id; then the one added earlier
     * decides which binding is created.
     */
    DataBinderMapperImpl() {
        // Each line adds one module's mapper by its fully qualified class name, so moving a module
        // to another package means changing its line here.
        addMapper(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
        addMapper(new app.startup.splash.DataBinderMapperImpl());
        addMapper(new app.home.main.DataBinderMapperImpl());
        addMapper(new app.ui.binding.DataBinderMapperImpl());
        addMapper(new app.home.ui.DataBinderMapperImpl());
        addMapper(new app.ad.ui.popup.DataBinderMapperImpl());
        addMapper(new com.app.client.main.DataBinderMapperImpl());
        addMapper(new app.ad.ui.DataBinderMapperImpl());
        addMapper(new app.data.core.DataBinderMapperImpl());
        addMapper(new app.main.ui.DataBinderMapperImpl());
        addMapper(new app.main.core.game.model.DataBinderMapperImpl());
        addMapper(new app.feature.main.record.page.DataBinderMapperImpl());
        addMapper(new app.binding.DataBinderMapperImpl());
        addMapper(new app.main.core.ui.sleep.DataBinderMapperImpl());
        addMapper(new com.app.download.core.DataBinderMapperImpl());
        addMapper(new sdk.core.DataBinderMapperImpl());
        addMapper(new app.ui.main.DataBinderMapperImpl());
        // This is the mapper in the package of the R class that the binding classes use for their
        // layout ids.
        addMapper(new net.qgandroidvmk.dchctsapple.DataBinderMapperImpl());
        // Mappers with other class names, such as this one, are added the same way; addMapper only
        // needs them to be DataBinderMapper instances.
        addMapper(new app.console.ConsoleBinderMapper());
        addMapper(new com.app.scenes.DataBinderMapperImpl());
        addMapper(new app.flow.ui.DataBinderMapperImpl());
        addMapper(new app.common.ui.widget.core.DataBinderMapperImpl());
        addMapper(new app.run.mine.DataBinderMapperImpl());
        addMapper(new app.withdraw.DataBinderMapperImpl());
        addMapper(new app.common.lib.core.binding.DataBinderMapperImpl());
        addMapper(new app.module.main.water.feature.DataBinderMapperImpl());
        addMapper(new app.module.main.signin.getup.DataBinderMapperImpl());
        addMapper(new app.core.modules.feature.sleep.DataBinderMapperImpl());
        addMapper(new app.walk.core.module.step.DataBinderMapperImpl());
        addMapper(new app.running.feature.step.reward.DataBinderMapperImpl());
        addMapper(new app.amazing.module.movement.DataBinderMapperImpl());
        addMapper(new app.water.signin.DataBinderMapperImpl());
        addMapper(new app.product.main.earlybird.DataBinderMapperImpl());
        addMapper(new app.chat.main.home.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_common.databinding.VestBinderMapper());
        addMapper(new platform.news.feature.hot.DataBinderMapperImpl());
        addMapper(new app.main.feature.news.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        addMapper(new app.feed.DataBinderMapperImpl());
        addMapper(new com.game.core.login.LoginBinderMapper());
        addMapper(new app.ui.databinding.DialogsBinderMapper());
        addMapper(new core.module.running.purse.ui.PurseBinderMapper());
        addMapper(new com.app.game.scratch.databinding.ScratchersBinderMapper());
        // A new module's mapper goes in as one more line here; without it, DataBindingUtil finds
        // no binding for that module's layouts.
        addMapper(new base.core.common.web.databinding.WebToolbarBinderMapper());
    }
}
