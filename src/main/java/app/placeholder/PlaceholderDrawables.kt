/*
 * Holds the ids of the flag placeholder drawables in one fixed order.
 */
package app.placeholder

import com.galderio.translator.R

/**
 * 国旗图加载中/失败时轮流使用的占位图（按列表位置取模 7）。
 */
object PlaceholderDrawables {
    /**
     * Index with position % RES_IDS.size to stay in range; for example, position 9 gives index 2.
     */
    val RES_IDS = intArrayOf(
        R.drawable.language_flag_placeholder_0,
        R.drawable.language_flag_placeholder_1,
        R.drawable.language_flag_placeholder_2,
        R.drawable.language_flag_placeholder_3,
        R.drawable.language_flag_placeholder_4,
        R.drawable.language_flag_placeholder_5,
        R.drawable.language_flag_placeholder_6
    )
}
