/*
 * Defines the actions the purchase page sends to its view model's dispatch: click handlers build
 * AgreeAction, CloseAction, ToggleAgreeAction and PayWaysSelectedAction, and RetryInitHandler
 * builds InitAction. PayWaysSelectedAction and InitAction compare by their fields, while the
 * classes whose equals defers to super, and PayAction with no override, compare by identity.
 */
package purchase

sealed class PurchaseAction {
    /**
     * ways is the pay way number; PayWaysClickHandler always sends 1.
     */
    class PayWaysSelectedAction(val ways: Int) : PurchaseAction() {
        override fun toString(): String {
            return "PayWaysSelectedAction(ways=" + ways + ")"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is PayWaysSelectedAction) return false
            return ways == o.ways
        }

        override fun hashCode(): Int {
            // The hash is the ways value itself, so actions equal by ways hash alike.
            return ways
        }
    }

    /**
     * isRetry is true when RetryInitHandler resends the init for the activity's source.
     */
    class InitAction(val source: String, val isRetry: Boolean) : PurchaseAction() {
        override fun toString(): String {
            return "InitAction(source=" + source + ", isRetry=" + isRetry + ")"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is InitAction) return false
            if (source != o.source) return false
            return isRetry == o.isRetry
        }

        override fun hashCode(): Int {
            var hash = source.hashCode()
            // For example, isRetry true gives 31 times the source hash plus 1, and false gives 31
            // times it plus 0.
            hash = 31 * hash + (if (isRetry) 1 else 0)
            return hash
        }
    }

    class SelectAction(val index: Int, val enabled: Boolean) : PurchaseAction() {
        override fun equals(o: Any?): Boolean {
            return super.equals(o)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt() + index
        }
    }

    /**
     * The pay button was tapped on page [source]. [noWait] false lets the page wait for a product
     * still loading; true gives up at once when there is none. [way] is the chosen pay way, 0
     * Alipay, else 1, as ToggleAgreeAction reads it.
     */
    class PayAction(val source: String, val noWait: Boolean, val way: Int) : PurchaseAction()

    class CloseAction : PurchaseAction() {
        override fun equals(o: Any?): Boolean {
            return super.equals(o)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }

    class AgreeAction(val isAgree: Boolean) : PurchaseAction() {
        override fun toString(): String {
            return "IvAgreeAction(isAgree=" + isAgree + ")"
        }

        override fun equals(o: Any?): Boolean {
            return super.equals(o)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }

    /**
     * value is the pay way picked on confirm: 0 when the Alipay view is selected, 1 otherwise;
     * page and flag are fixed for every instance.
     */
    class ToggleAgreeAction(val value: Int) : PurchaseAction() {
        val page: String = "single_product_page"
        val flag: Boolean = false

        override fun equals(o: Any?): Boolean {
            return super.equals(o)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }
}
