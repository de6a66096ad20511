package app.media.picker

/**
 * 选中一张图片前的拦截检查；返回 true 时取消这次选择。
 */
interface MediaCheckable {
    fun intercept(): Boolean
}
