package app.signin.repo

import O000.oO0oo0OO.oO0oo0OO.Oooo0OO.OOO000O_2
import app.ad.dialog.AwardJsonParser
import app.framework.android.base.storage.kv.KvManager
import app.signin.data.GetUpEarlyData

class SignInRepository {

    /**
     * 获取早起签到记录
     */
    fun loadSignInHistory(): OOO000O_2<GetUpEarlyData> {
        return KvManager.INSTANCE.store
            .query("morning:sign:in:db")
            .parse(
                AwardJsonParser(
                    "morning:sign:in:db",
                    GetUpEarlyData::class.java
                )
            )
    }

}
