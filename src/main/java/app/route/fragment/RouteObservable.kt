/*
 * Resolves an ARouter path to a Fragment at subscription time, on the subscribing thread. It emits
 * that fragment and completes, or signals an error when navigation does not yield a Fragment.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class RouteObservable(val path: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        val routeDisposable = RouteDisposable(observer)
        // onSubscribe runs before run(), so the observer can dispose before any signal is sent.
        observer.onSubscribe(routeDisposable)
        routeDisposable.run()
    }

    inner class RouteDisposable(val observer: Observer<in Fragment>) :
        MainThreadDisposable(), Runnable {
        override fun onDispose() {}
        override fun run() {
            ARouter.getInstance()
            val target = ARouter.getInstance().build(path).navigation()
            // A null navigation result also fails this check and ends in onError.
            if (target !is Fragment) {
                if (!isDisposed) {
                    observer.onError(NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 139) + path + ')'))
                }
                return
            }
            if (!isDisposed) {
                observer.onNext(target)
                observer.onComplete()
            }
        }

    }
}
