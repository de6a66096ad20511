/*
 * Lottie text layers drawn through this delegate all use one default bold face.
 */
package app.product.flow

import android.graphics.Typeface

import com.airbnb.lottie.FontAssetDelegate

/** Lottie 字体代理:不论请求哪个字体族,都返回系统粗体。 */
class BoldFontDelegate : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String?): Typeface {
        return Typeface.DEFAULT_BOLD
    }
}
