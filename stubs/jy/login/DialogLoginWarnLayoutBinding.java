// Stand-in for the phone-login SDK's view binding of dialog_login_warn_layout (jy.login).
package jy.login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogLoginWarnLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView agree;
    public final AppCompatTextView cancel;
    public final AppCompatTextView tvLoginDialogInfo;

    /**
     * Views are passed in here; generated bindings look them up in static bind().
     */
    public DialogLoginWarnLayoutBinding(FrameLayout rootView, AppCompatTextView agree, AppCompatTextView cancel,
                                        AppCompatTextView tvLoginDialogInfo) {
        this.rootView = rootView;
        this.agree = agree;
        this.cancel = cancel;
        this.tvLoginDialogInfo = tvLoginDialogInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
