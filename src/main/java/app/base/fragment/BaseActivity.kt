/*
 * Base activity whose onCreate runs the subclass setup hooks in a fixed order: binding, then data
 * with the saved state, then listeners, then observers.
 */
package app.base.fragment

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity:AppCompatActivity (),IBase{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initData(savedInstanceState)
        initListener()
        initObserver()
    }

    abstract fun initObserver()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun initBinding()

}
