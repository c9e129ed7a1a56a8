package app.base.ui.anim.loader

import androidx.lifecycle.LifecycleOwner
import app.base.core.common.di.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Single

/** Loads the Lottie animation of [request] from the app's assets. */
class AnimationLoader(val request: AnimationRequest) {

    /** Emits the loaded composition (or the load's error); [owner] is the page that shows it. */
    fun load(owner: LifecycleOwner): Single<LottieComposition> = Single.create { emitter ->
        val context = AppComponentHolder.baseAppComponent.application()
        LottieCompositionFactory.fromAsset(context, request.assetName)
            .addListener { emitter.onSuccess(it) }
            .addFailureListener { emitter.tryOnError(it) }
    }
}
