package app.account.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.common.scope.launchScope
import app.menu.prefs.PrefsStore
import app.menu.state.item.MenuItem
import app.message.model.RewardInfo
import app.rpg.main.mine.module.ui.list.sign.SignItem
import app.rpg.main.mine.module.viewmodel.CachedSignData
import app.rpg.repository.flow.RpgRepository
import app.ui.toast.ToastUtil
import com.google.gson.Gson

/**
 * The rpg mine page's state: its menu rows, the signed-in user, and the day's sign grid
 * ([signItems], [signCount] signed so far, stored in [PrefsStore] under [signCacheKey]); an
 * award the server grants after a rewarded video goes to [signInDialogData].
 */
class MineViewModel(
    repository: RpgRepository
) : BaseViewModel(repository) {

    companion object {
        /** Cells of the sign grid: the page stops signing once all are signed. */
        const val SIGN_DAYS = 6

        private const val SIGN_CACHE_KEY = "rpg_mine_sign_cache"
    }

    val menuItems = MutableLiveData<MutableList<MenuItem>>()

    val userInfo = MutableLiveData<MineUser>()

    val signList = MutableLiveData<List<SignItem>>()

    var signItems: MutableList<SignItem> = mutableListOf()

    val signCount = MutableLiveData<Int>()

    val signInDialogData = MutableLiveData<RewardInfo>()

    val signCacheKey: String
        get() = SIGN_CACHE_KEY

    /** The stored sign grid (JSON of [CachedSignData]), or null when none is stored. */
    fun getSignCache(): String? = PrefsStore.prefs.getString(signCacheKey, null)

    /** A new grid: no cell signed. */
    fun initSignList() {
        signItems = MutableList(SIGN_DAYS) { SignItem(it + 1) }
        signCount.value = 0
        signList.value = signItems
    }

    /** Marks the first [signCount] cells signed, shows the grid and stores it. */
    fun updateSignList() {
        val count = signCount.value ?: 0
        signItems.forEachIndexed { index, item -> item.signed = index < count }
        signList.value = signItems
        PrefsStore.saveValue(signCacheKey, Gson().toJson(CachedSignData(System.currentTimeMillis(), signItems, count)))
    }

    /**
     * Asks the server for the award of a watched video ([ecpm], [scene]; `quick_award_common`) and
     * hands it to [signInDialogData]. [book] and [bookPos] tell a grid cell's video (its position)
     * from the sign button's; the award asked is the same.
     */
    fun receiveAward(ecpm: String, scene: String, book: Boolean, bookPos: Int) {
        launchScope {
            repository.sendGroupMessage(ecpm, scene).collect {
                if (it.isSuccess) {
                    signInDialogData.value = it.data!!
                } else {
                    ToastUtil.showToast(it.error.toString())
                }
            }
        }
    }

    /** Loads the signed-in user (`get_user`) into [userInfo]. */
    fun loadUserInfo() {
        launchScope {
            repository.getUser().collect {
                if (it.isSuccess) {
                    val user = it.data!!
                    userInfo.value = MineUser(user.head, user.nickName, user.userid)
                }
            }
        }
    }
}

/** The user as the mine page shows it: avatar URL, nickname, user id. */
data class MineUser(
    val avatar: String,
    val nickname: String,
    val userId: String
)
