// Stand-in for the phone-login SDK's view binding of its phone-number page (jy.login).
package jy.login;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlPhoneInputBinding implements ViewBinding {
    private final View rootView;
    public final View phoneInputView;

    public PlPhoneInputBinding(View rootView, View phoneInputView) {
        this.rootView = rootView;
        this.phoneInputView = phoneInputView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
