/*
 * Steps of the single-product purchase page, from opening to paying.
 */
package purchase

/** 单商品购买页所处的步骤 */
enum class Intent {
    INIT,
    CLOSE,
    LOADING,
    LOADING_ERROR,
    LOADING_TIME_OUT,
    PAYING,
    PAY_SUCCESS,
}
