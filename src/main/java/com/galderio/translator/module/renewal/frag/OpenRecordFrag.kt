/*
 * Shows subscription records in a RecyclerView and starts OpenRecordLoader at most once per view
 * lifetime. The lifecycle callbacks share needsLoad and resumed. onResume launches the load when
 * needsLoad is set, and onViewCreated launches it when the fragment is already resumed.
 * onDestroyView resets both flags so that the next view loads again. The adapter is created lazily
 * once per fragment and reused across views. setViewVisible lets outside code show or hide the
 * list, and a tap on the empty state's text view is handled by OpenRecordClickLambda.
 */
package com.galderio.translator.module.renewal.frag

import CoroutineKeys.CoroutineLauncher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.concurrent.ViewUtils
import com.galderio.translator.R
import com.galderio.translator.databinding.UdocfBinding
import com.galderio.translator.module.renewal.adapter.OpenRecordAdapter
import renewal.coroutines.OpenRecordClickLambda
import renewal.coroutines.OpenRecordLoader

class OpenRecordFrag : Fragment() {
    companion object {
        @JvmStatic
        fun setViewVisible(fragment: OpenRecordFrag, isVisible: Boolean) {
            fragment.binding?.recyclerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Built on first access, which happens in onViewCreated, and kept for the fragment's lifetime.
     * If requireContext throws, null is cached and the list gets no adapter for any later view
     * either.
     */
    private val adapterLazy: Lazy<OpenRecordAdapter?> = lazy {
        try {
            OpenRecordAdapter(requireContext())
        } catch (e: Exception) {
            null // 异常处理
        }
    }

    private var _binding: UdocfBinding? = null
    private val binding get() = _binding
    /**
     * True from onResume until onDestroyView. The check in onViewCreated uses it to catch a view
     * created while the fragment is already resumed.
     */
    private var resumed = false
    private var needsLoad = true // 待加载标记

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UdocfBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        needsLoad = true // 重置加载标记
        resumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // 自动加载数据
        if (needsLoad) {
            needsLoad = false
            CoroutineLauncher.launch(lifecycleScope, null, 0, OpenRecordLoader(this, null), 3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 已经恢复但尚未加载时，立即加载数据
        if (resumed && needsLoad) {
            needsLoad = false
            CoroutineLauncher.launch(lifecycleScope, null, 0, OpenRecordLoader(this, null), 3)
        }
        // Each new view gets the same adapter instance, so its records outlive the view.
        binding?.recyclerView?.adapter = adapterLazy.value
        // 处理空状态点击事件
        binding?.emptyState?.findViewById<View>(R.id.text_view)?.let { textView ->
            ViewUtils.click(textView, OpenRecordClickLambda(this))
        }
    }
}
