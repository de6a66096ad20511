/*
 * Base fragment that inflates getLayoutId() in onCreateView, then in onViewCreated binds that
 * already-inflated view with data binding and calls initViews. The context from onAttach is kept
 * in mContext. The binding exists only between onViewCreated and onDestroyView, so it is null
 * before the view is built and after it is torn down.
 */
package com.galderio.translator.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<VDB : ViewDataBinding> : Fragment() {

    /**
     * onAttach 时传入的上下文
     */
    protected var mContext: Context? = null

    /**
     * binding 实体对象
     */
    var binding: VDB? = null

    /**
     * 获取实例名
     */
    protected open val simpleClassName: String
        get() = this.javaClass.simpleName

    /**
     * init ui when view created
     */
    protected abstract fun initViews(view: View)

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind works on the view inflated in onCreateView, and initViews follows so it sees the
        // binding.
        binding = DataBindingUtil.bind(view)
        initViews(view)
    }

}
