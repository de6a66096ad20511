/*
 * Shows a loading dialog that a tap outside cannot close and that plays a looping Lottie animation
 * from an asset file.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import app.subscribe.ui.BaseDialog
import com.base.subscribe.R

class LoadingDialog2(context: Context) : BaseDialog(context, R.style.AppDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置点击其他位置不关闭
        super.setCanceledOnTouchOutside(false)
        // 设置布局
        setContentView(R.layout.loading_dialog_layout)
        // If the layout lacks this view, findViewById returns null and no animation is started.
        findViewById<LottieAnimationView>(R.id.upload_lottie_animate)?.apply {
            setAnimation("lottie_tts_loading.json") // 加载资源文件
            repeatCount = -1 // 循环次数，-1 为无限循环
            speed = 1.4F // 播放速度
            playAnimation()
        }

    }

}
