package com.reward.sdk.request.core

import ad.status.callback.AdLoader
import androidx.fragment.app.FragmentActivity
import app.bootstrap.SdkBootstrap
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows the rewarded video of [request] over the current activity when subscribed and emits its
 * statuses; completes once the video is closed or fails (ERROR at once when no activity is shown).
 */
class RewardObservable(val request: RewardRequest) : Observable<AdStatus>() {

    override fun subscribeActual(observer: Observer<in AdStatus>) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        val activity = SdkBootstrap.getActivityCallbacks().currentActivity?.get() as? FragmentActivity
        if (activity == null) {
            observer.onNext(AdStatus.ERROR)
            observer.onComplete()
            return
        }
        AdLoader.showRewardVideo(request.slotId, activity.supportFragmentManager) { status ->
            if (!disposable.isDisposed) {
                observer.onNext(status)
                if (status == AdStatus.CLOSE || status == AdStatus.ERROR) observer.onComplete()
            }
        }
    }
}
