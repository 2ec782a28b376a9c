package com.bralerix.ui.home.keyboard;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lib.stats.events.EventTracker;
import lib.keyboard.unlock.ThemeUnlockManager;
import lib.app.data.report.AnalyticsParamsFactory;
import lib.app.ui.base.BaseFragment;
import lib.app.ui.dialog.sheet.UnlockDialogs;

import app.ui.binding.MainKeyboardPreviewBinding;

import com.bralerix.ui.detail.DetailActivity;

/**
 * Home tab fragment that shows the keyboard preview; both the apply button and a tap on the
 * preview go through the same unlock check before opening the detail page.
 */
public final class KeyboardFragment extends BaseFragment<MainKeyboardPreviewBinding> implements UnlockDialogs.UnlockListener {

    /**
     * The event is logged after ensureUnlocked returns, so it is recorded whether the detail page
     * opened or the unlock dialog was shown instead.
     */
    private static void onApplyClick(final KeyboardFragment this$0, final View view) {
        this$0.ensureUnlocked();
        final Context context = this$0.getContext();
        final Context requireContext = this$0.requireContext();
        EventTracker.logEvent(context, "keyboard_page", "apply_click", AnalyticsParamsFactory.create(requireContext));
    }

    private static void onPreviewClick(final KeyboardFragment this$0, final View view) {
        this$0.ensureUnlocked();
        final Context context = this$0.getContext();
        final Context requireContext = this$0.requireContext();
        EventTracker.logEvent(context, "keyboard_page", "preview_click", AnalyticsParamsFactory.create(requireContext));
    }

    // Opens the detail page right away, or first shows the unlock dialog.
    private final void ensureUnlocked() {
        if (ThemeUnlockManager.getInstance().isUnlocked(this.requireContext())) {
            this.openDetail();
        }
        else {
            final UnlockDialogs.UnlockDialogController instance = UnlockDialogs.instance;
            // The listener is set before show so that onUnlocked reaches this fragment when the
            // dialog reports success.
            instance.setListener(this);
            final Context requireContext = this.requireContext();
            final FragmentManager requireFragmentManager = this.requireFragmentManager();
            instance.show(requireContext, requireFragmentManager, "keyboard");
        }
    }

    private final void openDetail() {
        DetailActivity.Companion.open(this, 0);
    }

    @Override
    public void onUnlocked() {
        // Called back by the unlock dialog; opens the same detail page a direct unlock would.
        this.openDetail();
    }

    @Override
    protected void onVisibilityChanged(final boolean visible) {
        super.onVisibilityChanged(visible);
        // The preview only runs while the fragment is visible and is stopped as soon as it is
        // hidden.
        if (visible) {
            ((MainKeyboardPreviewBinding)this.getBinding()).keyboardContainer.start();
        }
        else {
            ((MainKeyboardPreviewBinding)this.getBinding()).keyboardContainer.stop();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((MainKeyboardPreviewBinding)this.getBinding()).apply.setOnClickListener(view -> onApplyClick(this, view));
        ((MainKeyboardPreviewBinding)this.getBinding()).keyboardContainer.setOnClickListener(view -> onPreviewClick(this, view));
    }

    @Override
    protected ViewGroup getAdContainer() {
        final FrameLayout adContainer = ((MainKeyboardPreviewBinding)this.getBinding()).adContainer;
        return adContainer;
    }

    @Override
    protected MainKeyboardPreviewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final MainKeyboardPreviewBinding inflate = MainKeyboardPreviewBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }
}
