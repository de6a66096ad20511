/*
 * Stand-alone top-level helpers that keep no state of their own. The coroutine helpers work on
 * internal continuation types and return COROUTINE_SUSPENDED when the caller must wait. The
 * reflection helpers search from an object's runtime class up its superclasses and make the match
 * accessible. The rest handle drawing, grid layout params, Glide loading and query encoding.
 */
package app.util2

import CoroutineKeys.ContinuationImpl2
import CoroutineKeys.CoroutineResult
import CoroutineKeys.Failure
import layout.StaggeredSpanInfo
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.galderio.translator.R
import com.google.android.material.imageview.ShapeableImageView
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.O0O00_2
import kotlinx.coroutines.internal.OO0_2

fun Drawable.drawInBounds(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
    // Bounds are set first because a Drawable draws inside its bounds; they stay changed after the
    // call.
    setBounds(left, top, right, bottom)
    draw(canvas)
}

fun View.getStaggeredParams(): StaggeredSpanInfo {
    // Throws if layoutParams is null or not staggered-grid params, e.g. for a view outside a
    // StaggeredGridLayoutManager.
    val params = layoutParams as StaggeredGridLayoutManager.LayoutParams
    return StaggeredSpanInfo(params.spanIndex, params.isFullSpan)
}

fun isMediaContentUri(uri: Uri?): Boolean {
    return uri != null && uri.scheme == "content" && uri.authority == "media"
}

fun ShapeableImageView.loadImage(
    url: Any,
    errRes: Int
) {
    Glide.with(context)
        .load(url)
        // passed as a model, so the error image is loaded by its own request
        .error(errRes as Any)
        .error(R.drawable.shape_item_executing)
        .into(this)
}

/**
 * Runs [block] on [receiver] in the caller's frame; unless it suspends,
 * [coroutine] is completed with the result, which is then returned.
 */
@Suppress("UNCHECKED_CAST")
fun runUndispatched(
    coroutine: O0O00_2,
    receiver: O0O00_2,
    block: Function2<*, *, *>
): Any? {
    val result = try {
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // An exception from block becomes a Failure and goes through o000 like a normal result.
        Failure(false, e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutine.o000(result)
    // An undecided state is reported as suspension, a Failure state is rethrown, and anything else
    // goes through CoroutineResult.wrap.
    return if (state === CoroutineResult.undecided) {
        COROUTINE_SUSPENDED
    } else if (state is Failure) {
        throw state.exception
    } else {
        CoroutineResult.wrap(state)
    }
}

fun findField(obj: Any, fieldName: String): Field? {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        try {
            val field = clazz.getDeclaredField(fieldName)
            if (!field.isAccessible) {
                field.isAccessible = true
            }
            return field
        } catch (e: NoSuchFieldException) {
            // On a miss the search moves up one class, so the declaration nearest the runtime
            // class wins; null means none up to Object.
            clazz = clazz.superclass
        }
    }
    return null
}

fun findMethod(obj: Any, methodName: String, vararg paramTypes: Class<*>): Method? {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        try {
            // Parameter types must match the declaration exactly, and interfaces are not searched.
            val method = clazz.getDeclaredMethod(methodName, *paramTypes)
            if (!method.isAccessible) {
                method.isAccessible = true
            }
            return method
        } catch (e: NoSuchMethodException) {
            clazz = clazz.superclass
        }
    }
    return null
}

/**
 * Reuses the continuation held by a dispatched continuation when it can be reused,
 * otherwise wraps this continuation in a new one.
 */
fun Continuation<*>.wrapContinuation(): ContinuationImpl2<*> {
    return when (this) {
        is OO0_2 -> {
            val reusable = this.O00()
            // The held continuation is reused only when O00 returns one whose ooO() check passes.
            if (reusable != null && reusable.ooO()) reusable else ContinuationImpl2(2, this)
        }
        else -> {
            ContinuationImpl2(1, this)
        }
    }
}


/**
 * Encode a dictionary into an urlencoded string
 */
@Throws(IllegalArgumentException::class)
fun encodeQuery(parameters: HashMap<String, String>): String {
    val queryBuilder = StringBuilder()
    var key: String
    var value: String
    for (k in parameters.keys) {
        key = try {
            // URLEncoder uses form encoding: key "a b" with value "x&y" gives a+b=x%26y.
            URLEncoder.encode(k, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw IllegalArgumentException(e)
        }
        // A null value is written as the key followed by = and nothing else.
        value = if (parameters[k] == null) {
            ""
        } else {
            try {
                URLEncoder.encode(parameters[k], "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw IllegalArgumentException(e)
            }
        }
        // The & goes only between pairs; order follows HashMap iteration, and an empty map gives
        // an empty string.
        if (queryBuilder.isNotEmpty()) {
            queryBuilder.append("&")
        }
        queryBuilder.append(key).append("=").append(value)
    }
    return queryBuilder.toString()
}
