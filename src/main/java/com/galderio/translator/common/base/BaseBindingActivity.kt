/*
 * Base activity that sets the content view from layoutId through data binding in onCreate, keeps
 * the returned binding, then calls the subclass hook initViews. The binding is released again in
 * onDestroy.
 */
package com.galderio.translator.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.concurrent.WindowHelper

/**
 * Activity基类
 */

abstract class BaseBindingActivity<VDB : ViewDataBinding> constructor(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    /**
     * binding 实体对象
     */
    var binding: VDB? = null

    /**
     * 获取实例名
     */
    open val simpleClassName: String
        get() {
            return this.javaClass.simpleName
        }

    /**
     * init ui when activity onCreate
     */
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setEdgeToEdge(window, true)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Runs after binding is assigned, so initViews can already read it.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the binding and its views are not held after destroy; any later access must
        // handle null.
        binding = null
    }

}
