/*
 * Supplies the app package name from AppContext as a function.
 */
package ads

object PackageNameProvider : () -> String? {
    override fun invoke(): String? = AppContext.context().packageName
}
