/*
 * Reads the saved sign-in record from the key-value store and parses it into GetUpEarlyData,
 * delivered as an Observable.
 */
package app.signin.repo

import io.reactivex.rxjava3.core.Observable
import app.ad.dialog.AwardJsonParser
import app.framework.android.base.storage.kv.KvManager
import app.signin.data.GetUpEarlyData

class SignInRepository {

    /**
     * 获取早起签到记录
     */
    fun loadSignInHistory(): Observable<GetUpEarlyData> {
        // SaveSignInAction writes under this same key, so changing it here alone would stop saved
        // records from loading.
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
