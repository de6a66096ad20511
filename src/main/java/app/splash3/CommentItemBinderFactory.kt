/*
 * Singleton function object that builds a new CommentItemBinder on every call.
 */
package app.splash3

object CommentItemBinderFactory : () -> CommentItemBinder {

    override fun invoke(): CommentItemBinder {
        return CommentItemBinder()
    }
}
