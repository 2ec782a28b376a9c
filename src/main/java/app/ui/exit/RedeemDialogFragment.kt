/*
 * Shows a dialog that fetches a theme list, adds a native ad to it, and lets the user open a
 * theme's install sheet, go to the home screen's more-apps section, or close. After the view is
 * created, loadThemes runs the request. Its callback maps the themes, inserts the ad at index 2
 * and switches the grid's span lookup, then showThemeList replaces the progress bar with the list.
 * Separately, setupLayout posts a height check that shrinks the list so the call-to-action area
 * keeps its minimum height. The back key swaps this dialog for the exit dialog.
 */
package app.ui.exit

import lib.stats.events.EventTracker
import app.core.ui.ads.NativeAdManager
import lib.app.data.repository.ThemeRepository
import lib.app.data.network.callback.ApiCallbacks
import lib.app.data.report.AnalyticsParamsFactory
import app.main.ui.base.BaseDialogFragment
import lib.app.ui.dialog.sheet.ThemeInstallDialogs
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.RedeemDialogFragmentBinding
import com.ikeyboard.theme.black.white.business.R
import com.bralerix.data.model.ListItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemeItemMapper
import com.bralerix.data.model.ThemeListData
import com.bralerix.plugin.request.model.ResultData
import com.bralerix.ui.home.HomeActivity
import retrofit2.Response

class RedeemDialogFragment : BaseDialogFragment<RedeemDialogFragmentBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RedeemDialogFragmentBinding {
        return RedeemDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun bindClickListeners() {
        binding.moreAppsTV.setOnClickListener {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("to_more_apps", true)
            startActivity(intent)
            dismissAllowingStateLoss()
            val activity = requireActivity()
            // When the dialog sits on another activity, that activity is finished so the started
            // HomeActivity is what remains; on HomeActivity itself the host is kept.
            if (activity !is HomeActivity) {
                activity.finish()
            }
            EventTracker.logEvent(context,
                "redeem_pop",
                "continue_click",
                AnalyticsParamsFactory.create(requireContext()))
        }
        binding.closeIV.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun setupLayout() {
        adjustCtaHeightLater()
    }

    /**
     * Should be executed after layout inflated
     */
    private fun adjustCtaHeightLater() {
        binding.root.post {
            adjustCtaHeight()
        }
    }

    /**
     * Set a maximun height for list app layout, so CTA layout can always be seen
     */
    private fun adjustCtaHeight() {
        // The posted block can run after the fragment is detached, when resources and binding
        // views can no longer be used.
        if (!isAdded) {
            return
        }
        val minHeight = resources.getDimensionPixelSize(R.dimen.redeem_cta_height)
        val ctaHeight = binding.ctaLayout.height
        if (ctaHeight < minHeight) {
            val layout = binding.listLayout
            val params = layout.layoutParams as LinearLayout.LayoutParams
            val contentHeight = binding.contentLayout.height
            val titleHeight = binding.titleTV.height
            // The list gets what is left after the title and the minimum CTA height: content 900,
            // title 100 and minimum 240 give a list height of 560.
            params.height = contentHeight - titleHeight - minHeight
            layout.layoutParams = params
        }
    }

    private fun loadThemes() {
        ThemeRepository.loadThemes(object : ApiCallbacks.ResultCallback<ResultData<ThemeListData>>() {
            override fun onResult(response: Response<ResultData<ThemeListData>>, data: ResultData<ThemeListData>?) {
                // Any null in the response chain returns early, so the progress bar stays and the
                // list stays hidden.
                val themeList =
                        data?.data?.themes?.let { ThemeItemMapper.map(it) } ?: return

                val listItems = mutableListOf<ListItem>()
                listItems.addAll(themeList)
                // insert ad
                if (themeList.size > 2) {
                    NativeAdManager.getInstance().ad?.let {
                        listItems.add(2, NativeAdItem(it))
                        // The full-width lookup is installed only when an ad is actually inserted,
                        // and before the adapter is set.
                        updateSpanSizeLookup()
                    }
                }
                showThemeList(listItems)
            }
        })
    }

    private fun updateSpanSizeLookup() {
        if (!isAdded) {
            return
        }
        val layoutManager = binding.appsList.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup =
                    HeaderSpanSizeLookup(layoutManager.spanCount)
        }
    }

    /**
     * Lets the ad card at position 2 fill the whole row.
     */
    class HeaderSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Position 2 is where loadThemes inserts the ad, so this index must change together
            // with that one.
            return if (position == 2) {
                spanCount
            } else 1
        }
    }

    private fun showThemeList(list: List<ListItem>) {
        // The network callback can arrive after the fragment is gone, when requireFragmentManager
        // and getString would fail.
        if (!isAdded) {
            return
        }
        val adapter = AppListAdapter(list) { item ->
            val theme = item.theme
            ThemeInstallDialogs
                    .instance.show(requireFragmentManager(), theme.packageName, theme.name,
                            getString(R.string.install_theme_desc), theme.preview, theme.icon,
                            "redeem_pop", "redeem")
            dismissAllowingStateLoss()
            EventTracker.logEvent(context, "redeem_pop", "card_click")
        }
        binding.appsList.adapter = adapter
        binding.appsList.visibility = View.VISIBLE
        binding.loadingPB.visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The exit dialog is shown before this one is dismissed, while the fragment
                // manager is still reachable. Matching key-up only makes one back press trigger
                // this once, and returning true stops the default back handling.
                ExitDialogFragment().showDialog(requireFragmentManager(), "exit")
                dismissAllowingStateLoss()
                true
            } else {
                false
            }
        }
        dialog.setOnShowListener {
            EventTracker.logEvent(context,
                "redeem_pop",
                "show",
                AnalyticsParamsFactory.create(requireContext()))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only once the view and binding exist, because the callback writes into
        // them.
        loadThemes()
    }

    companion object Companion {
    }
}
