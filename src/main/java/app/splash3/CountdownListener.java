/*
 * Drives the countdown text of SingleProductActivity. onStart shows "3" and onTick shows whole
 * seconds left. onFinish re-enables back navigation, hides the countdown text and shows the
 * content view. Each callback fetches the binding anew and skips view work when getBinding returns
 * null.
 */
package app.splash3;

import android.view.View;
import android.widget.TextView;

import com.galderio.translator.databinding.ActivitySingleProductBinding;

import app.concurrent.SingleProductCountDown;
import purchase.SingleProductActivity;

/**
 * Countdown listener that shows the remaining seconds and then reveals the content view.
 */
public final class CountdownListener extends SingleProductCountDown.Listener {
    public final SingleProductActivity host;
    public CountdownListener(SingleProductActivity activity) {
        this.host = activity;
    }
    @Override
    public final void onFinish() {
        SingleProductActivity activity = this.host;
        // Back navigation is re-enabled before any binding check, so it happens even when the
        // binding is null.
        activity.setBackEnabled(true);
        TextView timerText = null;
        View contentView = null;
        ActivitySingleProductBinding binding = activity.getBinding();
        if (binding != null) {
            timerText = binding.countdownText;
        }

        if (timerText != null) {
            timerText.setVisibility(View.GONE);
        }

        ActivitySingleProductBinding currentBinding = activity.getBinding();
        if (currentBinding != null) {
            contentView = currentBinding.contentView;
        }

        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onStart(long millisUntilFinished) {
        TextView timerText = null;
        ActivitySingleProductBinding binding = this.host.getBinding();
        if (binding != null) {
            timerText = binding.countdownText;
        }

        if (timerText != null) {
            // The start label is always "3", whatever millisUntilFinished holds.
            timerText.setText("3");
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView timerText = null;
        ActivitySingleProductBinding binding = this.host.getBinding();
        if (binding != null) {
            timerText = binding.countdownText;
        }

        if (timerText != null) {
            // Integer division truncates, so 2999 ms shows "2" and 999 ms shows "0".
            timerText.setText(String.valueOf(millisUntilFinished / 1000L));
        }

    }
}
