// Stand-in for the phone-login SDK's view binding of pl_activity_no_sms (jy.login).
package jy.login;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class PlNoteLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView plNavHostFragment;
    public final ConstraintLayout layout;

    /**
     * Views are passed in; generated bindings find them in static bind().
     */
    public PlNoteLoginBinding(ConstraintLayout rootView, FragmentContainerView plNavHostFragment, ConstraintLayout layout) {
        this.rootView = rootView;
        this.plNavHostFragment = plNavHostFragment;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
