/*
 * Shows the images of the shared companion list in a ViewPager2 and reports each selected page to
 * mediaChecker as the image and its 1-based number. The list must be filled before onViewCreated,
 * because the adapter is built over that same list. The start page comes from the hosting
 * PreviewImageMediaActivity's position, or 0 under any other host. viewBinding is set only between
 * onCreateView and onDestroyView.
 */
package com.media.picker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.media.picker.adapter.PreviewPagerAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.FragmentPreviewImageMediaBinding

/**
 * 大图预览页：左右滑动查看 [medias]，翻页时把当前图片和页码（从 1 起）交给 [mediaChecker]。
 */
class PreviewImageMediaFragment : Fragment() {

    /**
     * One list shared by every instance of this fragment.
     */
    companion object {
        /** 预览的图片，由 PreviewImageMediaActivity 在创建本页前填入 */
        val medias = ArrayList<ImageMedia>()
    }

    var viewBinding: FragmentPreviewImageMediaBinding? = null
    var pagerAdapter: PreviewPagerAdapter? = null
    /**
     * Set by the host; while it is null, page changes are not reported.
     */
    var mediaChecker: ((ImageMedia, Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPreviewImageMediaBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = viewBinding?.previewPager ?: return
        pagerAdapter = PreviewPagerAdapter(medias)
        pager.adapter = pagerAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips any position outside the list, for example one left over after the list
                // was emptied.
                if (position in medias.indices) {
                    // Position 0 is reported as page 1.
                    mediaChecker?.invoke(medias[position], position + 1)
                }
            }
        })
        // Jumps to the start page without animation.
        val start = (activity as? PreviewImageMediaActivity)?.position ?: 0
        pager.setCurrentItem(start, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view is not kept by the fragment.
        viewBinding = null
    }
}
