/*
 * GradientDrawable subclass that adds no fields or behavior of its own.
 */
package app.subscribe.ui;

import android.graphics.drawable.GradientDrawable;

public final class RoundedBackgroundDrawable extends GradientDrawable {
}
