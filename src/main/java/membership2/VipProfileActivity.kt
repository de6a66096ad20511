/*
 * Fills the VIP profile page from SubscriptionManager.getUserInfo(): avatar, nickname, crown,
 * expiry text, a purchase click, a four-column feature grid and a goods banner. When the user info
 * is null, only the background image and the top click router are set up, because everything else
 * sits inside the let block. The banner driver is created after the pager's adapter is set, and it
 * is started last, after its indicator and lifecycle owner are bound.
 */
package membership2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.XsnemBinding
import com.galderio.translator.module.newmultiple.adapter.SubPageGoodAdapter
import com.galderio.translator.module.newmultiple.adapter.SubPageVipFeatureAdapter
import com.bumptech.glide.Glide
import com.lib.banner.BannerDriver
import app.camera.SubscriptionManager
import app.camera.VipResources
import app.subscribe.ui.DateFormatter
import app.concurrent.ViewUtils
import app.dialog.ClickRouter
import membership.VipBadgeVisibility
import membership.VipPurchaseClick

/**
 * VIP个人中心页面.
 */
class VipProfileActivity : BaseBindingActivity<XsnemBinding>(R.layout.xsnem) {

    override fun initViews() {
        binding?.thumbnailImage?.let {
            Glide.with(it.context)
                .load(R.drawable.vip_bg)
                .into(it)
        }

        binding?.imageView?.setOnClickListener(ClickRouter(this, 10))

        val userInfo = SubscriptionManager.getUserInfo()
        userInfo?.let {
            // 头像
            binding?.avatarImage?.let {
                Glide.with(it.context)
                    .load(userInfo.avatar)
                    .placeholder(R.drawable.old)
                    .error(R.drawable.old)
                    .into(it)
            }

            // 用户名
            binding?.subtitleText?.text = userInfo.nickName

            // 用户皇冠
            binding?.iconImage?.visibility = if (userInfo.isVip) View.VISIBLE else View.GONE

            // VIP过期时间
            binding?.titleText?.text = with(userInfo) {
                // Inside with(userInfo), isVip and isForeverVip are read from the user info while
                // getString resolves on the activity. A forever VIP takes precedence over an
                // expiry date, and a non-VIP gets a fixed prompt.
                if (isVip) {
                    if (isForeverVip) {
                        // 永久VIP
                        getString(R.string.yjyh)
                    } else {
                        // 时效性VIP
                        val expireTime = DateFormatter.formatDate(vipExpireTimeTimestamp, "yyyy-MM-dd")
                        // The timestamp is formatted as yyyy-MM-dd and placed into the string's
                        // placeholder.
                        getString(R.string.vipdakjksf, expireTime)
                    }
                } else {
                    // 非VIP状态
                    getString(R.string.xdtvipcz)
                }
            }

            // 刷新会员标识显示
            SubscriptionManager.checkSubscribeStatus(VipBadgeVisibility(this))

            binding?.descriptionText?.let { ViewUtils.bindClick(it, VipPurchaseClick(userInfo)) }

            // VIP特权
            binding?.recyclerView?.let { recyclerView ->
                with(recyclerView) {
                    // The grid has four columns laid out vertically, so eight features fill two
                    // rows.
                    layoutManager = GridLayoutManager(this.context, 4, GridLayoutManager.VERTICAL, false)
                    adapter = SubPageVipFeatureAdapter(VipResources.vipFeatures)
                }
            }

            // 商品列表
            binding?.viewPager?.let {viewPager ->
                with(viewPager) {
                    adapter = SubPageGoodAdapter(VipResources.userGoods)
                    val bannerUtils = BannerDriver(this)
                    // Inside this block, binding still refers to the activity's binding, and
                    // binding?.indicator passes null when either the binding or the view is
                    // absent.
                    with(bannerUtils) {
                        // 指示器
                        setIndicator(binding?.indicator)
                        // 生命周期
                        bindLifecycle(this@VipProfileActivity)
                        start()
                    }
                }
            }
        }
    }

}
