/*
 * Packs a theme's store package, texts, image URLs and the source it was opened from into fragment
 * arguments, then shows a dialog that draws them and logs each show and button click. The builder
 * writes the keys that the fragment reads back, so a key added on one side needs the other.
 * Arguments survive fragment recreation, so the fragment keeps no fields of its own. Both buttons
 * dismiss the dialog, and the CTA also starts a view intent for the store page.
 */
package lib.app.ui.dialog.sheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import app.main.ui.base.BaseDialogFragment;
import app.ui.binding.InstallDialogLargeBinding;
import lib.app.analytics.AnalyticsHelper;
import lib.app.data.report.AnalyticsParamsFactory;
import lib.stats.events.EventTracker;

/**
 * The dialog that offers a theme app for install: its CTA opens the theme's store page.
 */
public final class ThemeInstallDialogs {
    /**
     * Single shared builder; its constructor is private, so callers reach show only through this
     * field.
     */
    public static final ThemeInstallDialogBuilder instance = new ThemeInstallDialogBuilder();
    private static final String PACKAGE_NAME = "package_name";
    private static final String NAME = "name";
    private static final String DESCRIPTION = "description";
    private static final String PREVIEW = "preview";
    private static final String ICON = "icon";
    private static final String SOURCE = "source";
    private static final String SUB_SOURCE = "sub_source";

    private ThemeInstallDialogs() {
    }

    public static final class ThemeInstallDialogBuilder {
        private ThemeInstallDialogBuilder() {
        }

        public final void show(FragmentManager manager, String packageName, String name,
                String description, String preview, String icon, String source, String subSource) {
            Bundle args = new Bundle();
            args.putString(PACKAGE_NAME, packageName);
            args.putString(NAME, name);
            args.putString(DESCRIPTION, description);
            args.putString(PREVIEW, preview);
            args.putString(ICON, icon);
            args.putString(SOURCE, source);
            args.putString(SUB_SOURCE, subSource);
            InstallDialogFragment dialog = new InstallDialogFragment();
            dialog.setArguments(args);
            // The tag "install" is how callers, HomeTest among them, find the dialog in the
            // manager.
            dialog.showDialog(manager, "install");
        }
    }

    public static final class InstallDialogFragment extends BaseDialogFragment<InstallDialogLargeBinding> {
        @Override
        protected InstallDialogLargeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
            return InstallDialogLargeBinding.inflate(inflater, container, false);
        }

        @Override
        protected void setupLayout() {
            // Arguments are read without a null check, so this fragment works only when created
            // through show, which always sets them.
            Bundle args = getArguments();
            getBinding().name.setText(args.getString(NAME));
            getBinding().description.setText(args.getString(DESCRIPTION));
            // Glide.with(this) ties both image loads to this fragment's lifecycle.
            Glide.with(this).load(args.getString(ICON)).into(getBinding().icon);
            Glide.with(this).load(args.getString(PREVIEW)).into(getBinding().promotion);
            logEvent("show");
        }

        @Override
        protected void bindClickListeners() {
            getBinding().ctaButton.setOnClickListener(view -> {
                Uri page = Uri.parse("market://details?id=" + getArguments().getString(PACKAGE_NAME));
                startActivity(new Intent(Intent.ACTION_VIEW, page));
                logEvent("cta_click");
                // Dismissing with state loss allowed keeps the dismiss from throwing if the
                // activity has already saved its state by the time of the click.
                dismissAllowingStateLoss();
            });
            getBinding().closeButton.setOnClickListener(view -> {
                logEvent("close_click");
                dismissAllowingStateLoss();
            });
        }

        /**
         * Each event carries the package param plus source and sub_source from the arguments, for
         * example "install_dialog show {package=..., source=redeem_pop, sub_source=redeem}";
         * requireContext throws if the fragment is detached.
         */
        private void logEvent(String action) {
            Context context = requireContext();
            AnalyticsHelper.AnalyticsParams params = AnalyticsParamsFactory.create(context)
                    .put(SOURCE, getArguments().getString(SOURCE))
                    .put(SUB_SOURCE, getArguments().getString(SUB_SOURCE));
            EventTracker.logEvent(context, "install_dialog", action, params);
        }
    }
}
