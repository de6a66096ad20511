/*
 * Binds the current user's profile and membership state onto LegacyHomeActivity's views. load
 * suspends inside repeatOnLifecycle, so the block reruns each time the activity reaches RESUMED,
 * and the call returns only once the lifecycle is destroyed. Each run first fills the subtitle and
 * avatar from the user info. It falls back to a logged-out look if no avatar was loaded, then sets
 * the footer text, action icon and container from the VIP flags.
 */
package membership

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.camera.SubscriptionManager as UserSession
import app.util2.loadImage
import com.galderio.translator.R
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import membership2.LegacyHomeActivity

/**
 * 加载用户信息
 */
class UserInfoLoader(private val home: LegacyHomeActivity) {
    suspend fun load() {
        home.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // This stays false when getUserInfo returns null or when the binding or avatarImage is
            // null, and that triggers the fallback below.
            var isLoadAvatar = false
            UserSession.getUserInfo()?.run {
                // A blank nickname shows a placeholder chosen by login state: logged-in users get
                // the no-name text and everyone else gets the not-logged-in text.
                if (nickName.isBlank()) {
                    home.binding?.subtitleText?.setText(home.getText(
                        if (UserSession.isLoggedIn()) {
                            R.string.mine_login_dont_set_name
                        } else {
                            R.string.mine_not_logged_in_message
                        }
                    ))
                } else {
                    home.binding?.subtitleText?.text = nickName
                }
                home.binding?.avatarImage?.run {
                    loadImage(avatar, R.drawable.baseline_autorenew_24)
                    isLoadAvatar = true
                }
            }

            // The fallback also overwrites the subtitle, so with user info present but no avatar
            // view, the nickname is replaced by the not-logged-in text.
            if (isLoadAvatar.not()) {
                home.binding?.subtitleText?.setText(home.getString(R.string.mine_not_logged_in_message))
                home.binding?.avatarImage?.run {
                    Glide.with(this)
                        .load(R.drawable.baseline_account_circle_24)
                        .into(this)
                }
            }

            //如果是会员 显示会员信息
            if (UserSession.isVip()) {
                // This is read before the branch, and a forever VIP ignores it. For a non-forever
                // VIP, a value of 0 or less leaves footerText as it was.
                val vipEndDateTimestamp = UserManager.vipExpireTimeTimestamp()
                if (UserSession.isForeverVip()) {
                    home.binding?.footerText?.text =
                        home.getString(R.string.mine_forever_vip_text)
                } else if (vipEndDateTimestamp > 0) {
                    val msg = home.getString(
                        R.string.mine_normal_vip_format,
                        app.subscribe.ui.DateFormatter.formatDate(
                            vipEndDateTimestamp, "yyyy-MM-dd")
                    )
                    home.binding?.footerText?.text = msg
                }
                home.binding?.actionIcon?.visibility = View.VISIBLE
            } else {
                home.binding?.footerText?.text = home.getString(R.string.mine_expired_vip_hint)
                home.binding?.actionIcon?.visibility = View.GONE
            }

            // The container is visible only for a VIP who is not a forever VIP. For example, a VIP
            // with an expiry timestamp shows it, while a forever VIP or a non-VIP hides it.
            home.binding?.containerLayout?.visibility = when {
                UserSession.isVip().not() -> View.GONE
                UserSession.isForeverVip() -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
}
