/*
 * Renewal screen with two tabs, automatic renewals and opening records, in a ViewPager2 that only
 * a radio group can switch. onCreate inflates and sets the binding, wires back and tab navigation,
 * then fills the user header from the session with nickname, avatar and VIP status.
 */
package app.renewal

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.subscribe.ui.DateFormatter
import app.concurrent.WindowHelper
import app.camera.SubscriptionManager as UserSession
import com.galderio.translator.R
import com.galderio.translator.databinding.ActivityRenewalTabsBinding
import com.galderio.translator.module.renewal.adapter.RenewalManagerAdapter
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide

@Deprecated("不再使用")
class RenewalTabsActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityRenewalTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRenewalTabsBinding.inflate(layoutInflater)

        WindowHelper.setup(window, false)

        setContentView(mBinding.root)

        // 禁用ViewPager2滑动手势
        mBinding.viewPager.isUserInputEnabled = false

        // 设置返回按钮点击事件
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 监听 RadioGroup 单选按钮变化
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Indexes 0 and 1 follow the order of fragmentList below, so reordering that list
                // means changing these indexes too.
                R.id.rbAutoSub -> {
                    // 切换到自动续订选项卡
                    mBinding.viewPager.setCurrentItem(0, true)
                }
                R.id.rbOpens -> {
                    // 切换到开通记录选项卡
                    mBinding.viewPager.setCurrentItem(1, true)
                }
            }
        }

        // ✅ 直接写入两个 Fragment
        val fragmentList = arrayListOf<Fragment>(
            AutoRenewalFrag(),
            OpenRecordFrag()
        )
        mBinding.viewPager.adapter = RenewalManagerAdapter(this, fragmentList)

        // 设置用户信息
        val userInfo = UserSession.getUserInfo()
        // With no user info, the nickname and avatar keep whatever the layout defines.
        if (userInfo != null) {
            mBinding.tvNickName.text = userInfo.nickName

            // The default avatar shows while the image loads and again if the load fails.
            Glide.with(this).load(userInfo.avatar).placeholder(R.drawable.ic_default_avatar).run {
                error(R.drawable.ic_default_avatar).into(mBinding.ivHead)
            }

        }

        if (UserSession.isVip()) {
            mBinding.ivSubVipTag.visibility = View.VISIBLE
            val expiredTime = UserManager.vipExpireTimeTimestamp()
            // A lifetime VIP is checked first. Otherwise the expiry date is shown only when the
            // timestamp is positive, and a zero or negative value leaves tvVipDesc as the layout
            // sets it.
            if (UserSession.isForeverVip())
                mBinding.tvVipDesc.text = getString(R.string.forever_vip)
            else if (expiredTime > 0)
                mBinding.tvVipDesc.text = getString(R.string.vip_expire_date, DateFormatter.formatDate(expiredTime, "yyyy-MM-dd"))
        } else {
            // Non-VIP users get the tag hidden and the not-VIP text, which replaces any text set
            // by the layout.
            mBinding.ivSubVipTag.visibility = View.GONE
            mBinding.tvVipDesc.text = getString(R.string.not_vip)
        }
    }
}
