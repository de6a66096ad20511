// Stand-in for the phone-login SDK's view binding of its phone-number page (jy.login).
package jy.login;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlPhoneInputBinding implements ViewBinding {
    private final View rootView;
    public final View phoneInputView;
    /** The SMS-login tab; null where the page has none. */
    public final View smsTab;

    public PlPhoneInputBinding(View rootView, View phoneInputView) {
        this(rootView, phoneInputView, null);
    }

    public PlPhoneInputBinding(View rootView, View phoneInputView, View smsTab) {
        this.rootView = rootView;
        this.phoneInputView = phoneInputView;
        this.smsTab = smsTab;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
