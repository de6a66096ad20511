/*
 * Renders a UserInfo into the feature fragment's header: avatar, nickname, VIP expiry text, VIP
 * badge and the renewal-management button. What is shown depends on the passed data and also on
 * UserManager's login, VIP and permanent-VIP flags, which are read separately. A null user resets
 * the nickname and expiry to visitor texts and hides the management button. That null path leaves
 * the avatar and the badge untouched.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.bumptech.glide.Glide

/**
 * 用户信息绑定器 - 处理用户数据更新到 UI 的逻辑
 */
class UserInfoBinder(val fragment: SubFeatureFragment) : Function1<UserInfo?, Unit> {
    override fun invoke( p0: UserInfo?) {
        if (p0 != null) {
            // 1. 设置头像
            fragment.context?.let {
                // Glide shows the default avatar while loading and on failure; with no context the
                // avatar is not updated.
                Glide.with(it).load(p0.avatar)
                    .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
                    .into(fragment.binding.ivAvatar)
            }

            // 2. 设置昵称
            if (UserManager.isLogin()) {
                // For logged-in users nickName is used, with a fixed no-nickname text when it is
                // null or blank.
                if (p0.nickName.isNullOrBlank()) {
                    fragment.binding.tvNickname.text = fragment.getString(R.string.string_no_nickname_str)
                } else {
                    fragment.binding.tvNickname.text = p0.nickName
                }
            } else {
                // Guests see the visitor label plus "_" and the first characters of name. For
                // example, "abcdefg" gives visitor_abcde, while "abc" gives visitor_abc.
                if (p0.name.isNullOrBlank()) {
                    fragment.binding.tvNickname.text = fragment.getString(R.string.string_visitor)
                } else {
                    // 游客名最多取前 5 个字符
                    fragment.binding.tvNickname.text =
                        fragment.getString(R.string.string_visitor) + "_" +
                            (if (p0.name.length > 5) p0.name.substring(0, 5) else p0.name)
                }
            }

            // 3. 设置 VIP 状态
            if (UserManager.isVip()) {
                // -1 means permanent VIP, and a positive timestamp is shown as a yyyy-MM-dd date.
                // Zero or any other negative value leaves tvVipExpire unchanged, though the badge
                // is still shown.
                if (p0.vipExpireTimeTimestamp == -1L) {
                    fragment.binding.tvVipExpire.text = fragment.getString(R.string.string_vip_forever)
                } else if (p0.vipExpireTimeTimestamp > 0L) {
                    fragment.binding.tvVipExpire.text = fragment.getString(
                        R.string.string_vip_expired,
                        DateFormatter.formatDate(
                            p0.vipExpireTimeTimestamp,
                            "yyyy-MM-dd"
                        )
                    )
                }
                // 显示 VIP 状态标识
                fragment.binding.vipBadge.visibility = View.VISIBLE
            } else {
                // 未开通会员
                fragment.binding.vipBadge.visibility = View.GONE
                fragment.binding.tvVipExpire.text = fragment.getString(R.string.string_not_yet_vip)
            }

            // 4. 设置会员管理按钮 (开通非永久会员才显示)
            val isShowVipManager = UserManager.isVip() && !UserManager.isForeverVip()
            fragment.binding.tvVipManager.visibility = if (isShowVipManager) View.VISIBLE else View.GONE
            // The listener is set on every bind, even when the button is hidden; a click opens
            // RenewalManagerActivity only if the fragment still has a context.
            fragment.binding.tvVipManager.setOnClickListener {
                fragment.context?.let { RenewalManagerActivity.launch(it) }
            }
        } else {
            // 无用户信息
            fragment.binding.tvNickname.text = fragment.getString(R.string.string_visitor)
            fragment.binding.tvVipExpire.text = fragment.getString(R.string.string_not_yet_vip)
            fragment.binding.tvVipManager.visibility = View.GONE
        }

    }

}
