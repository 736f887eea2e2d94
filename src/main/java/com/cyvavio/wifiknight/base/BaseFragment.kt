/*
 * Base for fragments: it inflates the ViewBinding named by the generic argument and runs the setup
 * hooks once the view exists. It also ties EventBus registration to onCreate and onDestroy when
 * the subclass is marked with @EventBusRegister.
 */
package com.cyvavio.wifiknight.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.cyvavio.wifiknight.utils.EventBusRegister
import com.cyvavio.wifiknight.utils.EventBusUtils

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mViewBinding: VB

    val fragmentActivity: FragmentActivity
        get() = requireActivity()

    /**
     * Reflection reads the annotation on each call; it is kept at runtime, so a marked subclass
     * answers true in both onCreate and onDestroy, keeping register and unregister paired.
     */
    private val registersEventBus get() = javaClass.isAnnotationPresent(EventBusRegister::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (registersEventBus) EventBusUtils.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate, before the fragment is torn down.
        if (registersEventBus) EventBusUtils.unregister(this)
        super.onDestroy()
    }

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()
}
