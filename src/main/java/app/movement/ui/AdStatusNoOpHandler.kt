package app.movement.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态无操作处理器
 *
 * 实现广告状态回调，但不执行任何操作
 */
object AdStatusNoOpHandler : (AdStatus) -> Unit {
    /**
     * 处理广告状态
     *
     * @param p1 广告状态对象
     */
    override fun invoke(p1: AdStatus) {

    }

}
