/*
 * Timer callback for a multi-product fragment's close timer. onStart shows "3" and each tick shows
 * the value divided by 1000; onFinish marks the notice as shown, hides the timer and shows the
 * back button only if the fragment's close-icon flag is set.
 */
package app.subscribe.ui;

import com.base.subscribe.module.product.MultProductFragment;
import com.base.subscribe.utils.MyCountDownTimer;

public final class MultProductCountDownCallback extends MyCountDownTimer.DefaultTimerCallBack {
    public final MultProductFragment fragment;

    public MultProductCountDownCallback(MultProductFragment multProductFragment) {
        this.fragment = multProductFragment;
    }

    @Override
    public final void onFinish() {
        MultProductFragment multProductFragment = this.fragment;
        multProductFragment.setNoticeShown(true);
        multProductFragment.getViewBinding().getVipMultipleTvCloseTimer().setVisibility(8);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        multProductFragment.getViewBinding().getBack().setVisibility(multProductFragment.getShowCloseIcon() ? 0 : 8);
    }

    @Override
    public final void onStart(long j) {
        super.onStart(j);
        this.fragment.getViewBinding().getVipMultipleTvCloseTimer().setText("3");
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates: 2999 shows 2.
        this.fragment.getViewBinding().getVipMultipleTvCloseTimer().setText(String.valueOf(j / 1000));
    }
}
