/*
 * Shows the exit confirmation dialog. The base class receives the view binding from inflateBinding
 * and wires the buttons through bindClickListeners. "Yes" and a released back key both finish the
 * host activity, while "No" closes only the dialog. Each show and each button press logs an
 * "exit_pop" event.
 */
package app.ui.exit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.stats.events.EventTracker;
import lib.app.data.report.AnalyticsParamsFactory;
import app.main.ui.base.BaseDialogFragment;
import app.ui.binding.ExitAppDialogFragmentBinding;

public final class ExitDialogFragment extends BaseDialogFragment<ExitAppDialogFragmentBinding>
{
    @Override
    protected void bindClickListeners()
    {
        getBinding().okTV.setOnClickListener((v) -> onYesClick(this, v));
        getBinding().noTV.setOnClickListener((v) -> onNoClick(this, v));
    }
    
    @Override
    protected ExitAppDialogFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        return ExitAppDialogFragmentBinding.inflate(
                inflater,
                container,
                false);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both listeners go on the Dialog object here because the key and show callbacks belong to
        // the dialog, not to the fragment's view.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onKeyBack(this, dialogInterface, keyCode, event));
        dialog.setOnShowListener((dialogInterface) -> onDialogShow(this, dialogInterface));
        return dialog;
    }
    
    private static final void onYesClick(ExitDialogFragment fragment, View view)
    {
        // finish() only schedules teardown, so the fragment is still attached when the event is
        // logged on the next line.
        fragment.requireActivity().finish();
        EventTracker.logEvent(fragment.getContext(), "exit_pop", "yes_click", AnalyticsParamsFactory.create(fragment.requireContext()));
    }
    
    private static final void onNoClick(ExitDialogFragment fragment, View view)
    {
        // This dismisses even after the fragment's state has been saved, where plain dismiss()
        // would throw.
        fragment.dismissAllowingStateLoss();
        EventTracker.logEvent(fragment.getContext(), "exit_pop", "no_click", AnalyticsParamsFactory.create(fragment.requireContext()));
    }
    
    // Releasing the back key closes the whole activity
    private static final boolean onKeyBack(ExitDialogFragment fragment, DialogInterface dialogInterface, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
        {
            fragment.requireActivity().finish();
            return true;
        }
        // Other keys, and the press half of the back key, return false, so the dialog still
        // handles them itself.
        return false;
    }
    
    private static final void onDialogShow(ExitDialogFragment fragment, DialogInterface dialogInterface)
    {
        // The event is logged every time the dialog is shown, including repeat showings.
        EventTracker.logEvent(fragment.getContext(), "exit_pop", "show", AnalyticsParamsFactory.create(fragment.requireContext()));
    }
}
