package com.base.subscribe.module.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.SwitchClickListenerA
import app.click.SwitchClickListenerB
import app.click.SwitchClickListenerD
import app.subscribe.ui.UserInfoBinder
import com.base.sub.SubFeatureBinding
import com.base.subscribe.UserManager

/**
 * 会员中心头部：用户头像、昵称、会员状态与续费管理入口；未登录时点击头像去登录。
 */
class SubFeatureFragment : Fragment() {

    lateinit var binding: SubFeatureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener(SwitchClickListenerD(this, 5))
        // A guest taps the avatar or name to log in (a VIP guest is first asked to bind).
        binding.ivAvatar.setOnClickListener(SwitchClickListenerA(this, 7))
        binding.tvNickname.setOnClickListener(SwitchClickListenerA(this, 7))
        binding.tvMemberNotice.setOnClickListener(SwitchClickListenerB(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // The user may have logged in or paid meanwhile.
        UserManager.fetchUserInfo(UserInfoBinder(this))
    }
}
