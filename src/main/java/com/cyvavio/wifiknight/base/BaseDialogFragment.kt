/*
 * Base for dialog fragments: the ViewBinding named by the generic argument is inflated in
 * onCreateView, and the three setup hooks run in onViewCreated, once the view exists.
 */
package com.cyvavio.wifiknight.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var mViewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container is passed so the root's layout params resolve against it; inflateBinding
        // leaves the view unattached, because the fragment framework adds the returned root
        // itself.
        mViewBinding = inflateBinding(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()
}
