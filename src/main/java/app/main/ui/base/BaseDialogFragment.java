package app.main.ui.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

/**
 * A dialog built on a view binding: the layout is set up, then its clicks are bound.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    /**
     * Null until onCreateView runs, so getBinding returns null before then.
     */
    private VB binding;

    /**
     * Called from onCreateView; the binding's root becomes the dialog's view.
     */
    protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void bindClickListeners();

    protected void setupLayout() {
    }

    public final VB getBinding() {
        return binding;
    }

    /** Shows the dialog, also after the host saved its state. */
    public void showDialog(FragmentManager manager, String tag) {
        // A commit made after the state save may be lost if the host is later restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both run only once the binding exists; the layout is set up before clicks are bound.
        setupLayout();
        bindClickListeners();
    }
}
