/*
 * Inflates the member-centre header layout and resolves seven required children in a fixed order.
 * It returns a binding only if every one is found, and otherwise throws with the name of the first
 * missing view.
 */
package com.base.sub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R

/**
 * View binding of sub_fragment_feature (会员中心头部): avatar, nickname, VIP expiry, badge and the
 * renewal-manager button, with the close and member-notice entries.
 */
class SubFeatureBinding(
    private val rootView: View,
    val back: AppCompatImageView,
    val ivAvatar: AppCompatImageView,
    val tvNickname: AppCompatTextView,
    val tvVipExpire: AppCompatTextView,
    val vipBadge: AppCompatImageView,
    val tvVipManager: AppCompatTextView,
    val tvMemberNotice: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SubFeatureBinding {
            // The root is inflated detached and added to parent before any lookup runs. A missing
            // child therefore throws after the root has already been added to parent.
            val root = inflater.inflate(R.layout.sub_fragment_feature, parent, false)
            if (attachToParent) parent?.addView(root)
            // id is reassigned just before each lookup, so the failure message can name the view
            // that came back null.
            var id = R.id.sub_feature_back
            run {
                val back = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
                id = R.id.sub_feature_avatar
                val avatar = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
                id = R.id.sub_feature_nickname
                val nickname = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                id = R.id.sub_feature_vip_expire
                val expire = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                id = R.id.sub_feature_vip_badge
                val badge = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
                id = R.id.sub_feature_vip_manager
                val manager = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                id = R.id.sub_feature_member_notice
                // The order of lookups decides which id the error reports when several views are
                // missing: the earliest one in this sequence.
                val notice = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                return SubFeatureBinding(root, back, avatar, nickname, expire, badge, manager, notice)
            }
            // For example, if sub_feature_vip_badge is missing, the avatar, nickname and expiry
            // lookups have succeeded, id points at the badge, and its resource name is reported.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
