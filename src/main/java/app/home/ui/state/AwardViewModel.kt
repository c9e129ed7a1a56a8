/*
 * Holds award-request state for a page. loadAward sends the request through the repository, then
 * either publishes the reward or toasts the error. A message is shown before the request and
 * cleared after each result. For the new-user scene it also sends a named shell command on both
 * outcomes.
 */
package app.home.ui.state

import com.mc.cpyr.rgp.model.data.AwardScene
import common.state.BindingState
import app.strings.StringDecoder
import app.ui.events.ObserverSyncLiveData as LiveDataVersionFix
import app.message.model.RewardInfo
import app.shell.ShellCommands
import app.rpg.repository.flow.RpgRepository
import app.base.common.scope.launchScope
import app.anim.model.AnimationKey
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.toast.ToastUtil

class AwardViewModel(v: RpgRepository) : HomeStateHolder(v) {

    /**
     * Receives the reward data of each successful request.
     */
    val awardResult = LiveDataVersionFix<RewardInfo>()

    val errorData = BindingState<AnimationKey>()

    val loadingData = BindingState<Boolean>()

    /** The red packets opened on the detail page and their total: the same state as [errorData]. */
    val rewardState: BindingState<AnimationKey>
        get() = errorData

    /** The repository the page reads its lists from. */
    val repository: RpgRepository
        get() = viewModel

    fun loadAward(groupId: String, scene: String) {
        // showMessage runs once before collecting and clearMessage runs after every emission, so
        // if the flow emits twice, the message is cleared after the first result and later results
        // still arrive.
        launchScope{
            showMessage( "")

            viewModel.sendGroupMessage(groupId, scene).collect{

                when {
                    it.isSuccess -> {
                        // The data is asserted non-null on success, so a null there throws.
                        awardResult.value = it.data!!

                        // The new-user award scene reports its outcome by name.
                        if(scene == AwardScene.new_.name){
                            ShellCommands.instance.sendNamed(ObfuscatedStringDecoder.decode(byteArrayOf(), 221))
                        }
                    }
                    it.isError -> {
                        ToastUtil.showToast(it.error.toString())

                        if(scene == AwardScene.new_.name){
                            ShellCommands.instance.sendNamed(StringDecoder.decode(byteArrayOf(), 199))
                        }
                    }
                }

                clearMessage()
            }

        }
    }
}
