package com.base.subscribe.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.R

/**
 * Base of the renewal manager pages: shows [onBindingLayout] and fills its pager (id viewPager)
 * with the pages of [createFragmentAdapter].
 */
abstract class SubBaseRenewalManagerActivity : AppCompatActivity() {

    var mViewPager: ViewPager2? = null

    /** The layout of the page; it holds a ViewPager2 with id viewPager. */
    abstract fun onBindingLayout(): Int

    abstract fun createFragmentAdapter(): FragmentStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(onBindingLayout())
        initView()
        initViewPager()
    }

    /** Looks up the page's views; subclasses add theirs. */
    open fun initView() {
        mViewPager = findViewById(R.id.viewPager)
    }

    open fun initViewPager() {
        mViewPager?.adapter = createFragmentAdapter()
    }
}
