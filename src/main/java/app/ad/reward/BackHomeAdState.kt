package app.ad.reward

/**
 * Set when the user leaves the home tabs for a feature screen; the text tab shows the "back home"
 * best ad on its next resume and clears it.
 */
object BackHomeAdState {
    @Volatile
    var isload = false
}
