/*
 * A guide dialog that plays one of three Lottie animations, chosen by page, with matching title
 * and message text. Its close icon dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.concurrent.setOnClick
import app.screen.ScreenTranslateActivity
import com.galderio.translator.R
import com.airbnb.lottie.LottieAnimationView

class GuideDialog(ctx: ScreenTranslateActivity, private val page: Int) : Dialog(ctx, R.style.BaseDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lottie_guide_dialog)
        // The non-null assertions make onCreate throw if the layout lacks any of these views.
        val title = findViewById<TextView>(R.id.tittleView)!!
        val title2 = findViewById<TextView>(R.id.messageView)!!
        val lottieView = findViewById<LottieAnimationView>(R.id.lottieView)!!
        // Page 0 and every value other than 0 or 1 set both texts. Page 1 changes only the
        // animation and keeps the layout's own text. For example, page 5 takes the third branch.
        if (page == 0) {
            title.text = context.getString(R.string.fguided)
            title2.text = context.getString(R.string.fguidec)
            lottieView.setAnimation("lottie_function_guide_one.json")
        } else if (page == 1) {
            lottieView.setAnimation("lottie_function_guide_two.json")
        } else {
            title.text = context.getString(R.string.fguideg)
            title2.text = context.getString(R.string.fguideh)
            lottieView.setAnimation("lottie_function_guide_three.json")
        }
        val closeView = findViewById<View>(R.id.ivClose)
        closeView.setOnClick { dismiss() }
    }
}
