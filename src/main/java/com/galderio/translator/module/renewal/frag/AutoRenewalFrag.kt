/*
 * Shows auto-renewal information on a page whose data is fetched once per view lifetime.
 * onCreateView creates the binding, and onViewCreated attaches a switch click listener to
 * actionView. onResume launches AutoRenewalInfoLoader on lifecycleScope only while needsLoad is
 * set. onDestroyView clears the binding and sets needsLoad again, so a recreated view loads anew.
 * The public binding and payChannel are open for code outside this class to use.
 */
package com.galderio.translator.module.renewal.frag

import CoroutineKeys.CoroutineLauncher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.click.SwitchClickListenerB
import com.galderio.translator.databinding.HzpxsBinding
import renewal.coroutines.AutoRenewalInfoLoader

class AutoRenewalFrag : Fragment() {

    private var _binding: HzpxsBinding? = null

    /** The page's views, null while it has no view. */
    val binding: HzpxsBinding? get() = _binding

    /** The pay channel of the renewal info shown last, -1 while none is shown. */
    var payChannel = -1
    private var needsLoad = true // 待加载标记

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HzpxsBinding.inflate(inflater, container, false)
        // The !! cannot fail, because _binding is assigned on the line before.
        return _binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        needsLoad = true // 重置加载标记
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 每次创建视图后只加载一次
        if (needsLoad) {
            // The flag is cleared before the launch, so later onResume calls for the same view,
            // such as after returning from another screen, start no new load.
            needsLoad = false
            CoroutineLauncher.launch(lifecycleScope, null, 0, AutoRenewalInfoLoader(this, null), 3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.actionView?.apply {
            setOnClickListener(SwitchClickListenerB(this@AutoRenewalFrag, 1))
        }
    }
}
