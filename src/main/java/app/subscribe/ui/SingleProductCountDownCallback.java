/*
 * Timer callback that drives a single-product fragment's countdown text and reveals its content
 * when done. Every step reads the fragment's viewHolder afresh and skips its work when the holder
 * or the target view is null, so timer events that arrive while the holder is unset do nothing.
 * onStart shows "3", onTick shows the value divided by 1000, and onFinish records completion on
 * the fragment.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.TextView;

import subscribe.sub.ProductViewHolder;

import com.base.subscribe.module.product.SingleProductFragment;
import com.base.subscribe.utils.MyCountDownTimer;

public final class SingleProductCountDownCallback extends MyCountDownTimer.DefaultTimerCallBack {
    public final SingleProductFragment fragment;

    public SingleProductCountDownCallback(SingleProductFragment singleProductFragment) {
        this.fragment = singleProductFragment;
    }

    @Override
    public final void onFinish() {
        View view;
        View view2;
        SingleProductFragment singleProductFragment = this.fragment;
        // The flag is set before the null checks, so completion is recorded even when no views
        // exist.
        singleProductFragment.countDownFinished = true;
        ProductViewHolder productViewHolder = singleProductFragment.viewHolder;
        if (productViewHolder != null && (view2 = productViewHolder.countDownText) != null) {
            view2.setVisibility(8);
        }
        ProductViewHolder productViewHolder2 = singleProductFragment.viewHolder;
        if (productViewHolder2 != null && (view = productViewHolder2.contentView) != null) {
            view.setVisibility(0);
        }
    }

    @Override
    public final void onStart(long j) {
        TextView textView;
        super.onStart(j);
        ProductViewHolder productViewHolder = this.fragment.viewHolder;
        if (productViewHolder != null && (textView = productViewHolder.countDownText) != null) {
            textView.setText("3");
        }
    }

    @Override
    public final void onTick(long j) {
        TextView textView;
        ProductViewHolder productViewHolder = this.fragment.viewHolder;
        if (productViewHolder == null || (textView = productViewHolder.countDownText) == null) {
            return;
        }
        // Integer division: 2500 becomes "2".
        textView.setText(String.valueOf(j / 1000));
    }
}
