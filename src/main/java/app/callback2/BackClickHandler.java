/*
 * Implements Kotlin's Function1 so it can serve as a (View) -> Unit click lambda. Any tap,
 * whatever view is passed, finishes the held result activity.
 */
package app.callback2;

import android.view.View;

import app.result.TranslateResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Close button of the result screen: finishes the activity.
 */
public final class BackClickHandler implements Function1<View, Unit> {
    public final TranslateResultActivity activity;

    public BackClickHandler(TranslateResultActivity translateResultActivity) {
        this.activity = translateResultActivity;
    }

    @Override
    public Unit invoke(View view) {
        this.activity.finish();
        // Kotlin callers of a Unit-returning function expect Unit.INSTANCE as the value.
        return Unit.INSTANCE;
    }
}
