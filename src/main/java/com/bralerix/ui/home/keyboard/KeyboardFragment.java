/*
 * Keyboard preview page whose apply button and preview area both lead to the detail screen, gated
 * by ThemeUnlockManager. Each click goes through ensureUnlocked and then logs an event. When the
 * theme is still locked, this fragment registers itself as the listener of the shared unlock
 * dialog, and the onUnlocked callback later opens the same detail page. The preview container's
 * playback is started and stopped as the page's visibility changes.
 */
package com.bralerix.ui.home.keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.stats.events.EventTracker;
import lib.keyboard.unlock.ThemeUnlockManager;
import lib.app.data.report.AnalyticsParamsFactory;
import lib.app.ui.base.BaseFragment;
import lib.app.ui.dialog.sheet.UnlockDialogs;

import app.ui.binding.MainKeyboardPreviewBinding;

import com.bralerix.ui.detail.DetailActivity;

public final class KeyboardFragment extends BaseFragment<MainKeyboardPreviewBinding> implements UnlockDialogs.UnlockListener {

    /**
     * The event is logged after the unlock check, so it is recorded both when the detail page
     * opens at once and when the dialog appears instead.
     */
    private static void onApplyClick(final KeyboardFragment fragment, final View view) {
        fragment.ensureUnlocked();
        EventTracker.logEvent(fragment.getContext(), "keyboard_page", "apply_click", AnalyticsParamsFactory.create(fragment.requireContext()));
    }

    /**
     * Same flow as onApplyClick, logged under the preview_click event name.
     */
    private static void onPreviewClick(final KeyboardFragment fragment, final View view) {
        fragment.ensureUnlocked();
        EventTracker.logEvent(fragment.getContext(), "keyboard_page", "preview_click", AnalyticsParamsFactory.create(fragment.requireContext()));
    }

    // Opens the detail page right away, or first shows the unlock dialog.
    private final void ensureUnlocked() {
        if (ThemeUnlockManager.getInstance().isUnlocked(this.requireContext())) {
            this.openDetail();
        }
        else {
            // The dialog controller is a static shared instance, so the listener is set before
            // show; without it, onUnlocked would not reach this fragment.
            final UnlockDialogs.UnlockDialogController dialogs = UnlockDialogs.instance;
            dialogs.setListener(this);
            dialogs.show(requireContext(), requireFragmentManager(), "keyboard");
        }
    }

    private final void openDetail() {
        DetailActivity.Companion.open(this, 0);
    }

    @Override
    public void onUnlocked() {
        this.openDetail();
    }

    @Override
    protected void onVisibilityChanged(final boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            // Playback runs only while the page is visible and is stopped otherwise.
            getBinding().keyboardContainer.start();
        }
        else {
            getBinding().keyboardContainer.stop();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getBinding().apply.setOnClickListener(view -> onApplyClick(this, view));
        getBinding().keyboardContainer.setOnClickListener(view -> onPreviewClick(this, view));
    }

    @Override
    protected ViewGroup getAdContainer() {
        return getBinding().adContainer;
    }

    @Override
    protected MainKeyboardPreviewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return MainKeyboardPreviewBinding.inflate(layoutInflater, viewGroup, false);
    }
}
