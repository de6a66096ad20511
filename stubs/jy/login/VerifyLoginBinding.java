// Stand-in for the phone-login SDK's view binding of pl_dialog_verify_login_layout (jy.login).
package jy.login;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class VerifyLoginBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView agree;
    public final AppCompatTextView cancel;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvTitle;

    /**
     * Views are passed in here; generated bindings look them up in static bind().
     */
    public VerifyLoginBinding(FrameLayout rootView, AppCompatTextView agree, AppCompatTextView cancel,
                              AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.agree = agree;
        this.cancel = cancel;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
