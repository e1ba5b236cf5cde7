/*
 * Builds a bottom sheet whose pager holds two EffectsFragment pages, overlays at index 0 and
 * filters at index 1, with tabs titled from list. Thumbnail picks reach the caller through the
 * callback stored on EffectsFragment itself. Opacity seekbar progress goes to EffectsCallbacks,
 * and the seekbar row is visible only on the overlay tab. refreshAdapter replaces both fragments
 * and the pager adapter without touching the tab or seekbar wiring.
 */
package com.ca.invitation.CustomDialog

import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ca.invitation.databinding.EffectsBottomSheetDialogBinding
import com.ca.invitation.editingwindow.adapter.EffectsViewPagerAdapter
import com.ca.invitation.editingwindow.adapter.ThumbnailCallback
import com.ca.invitation.templates.EffectsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class EffectsBottomSheetDialog(
    var activity: AppCompatActivity, var callback: ThumbnailCallback,
    var overlaySeekcallback: EffectsCallbacks
) : BottomSheetDialog(activity) {

    lateinit var overlayFragment: EffectsFragment
    lateinit var filtersFragment: EffectsFragment
    /**
     * The title order must match the fragment list order and the newInstance argument, because the
     * tab position indexes this list.
     */
    var list: ArrayList<String> = arrayListOf("Overlays", "Filters")
    var inflatedView: EffectsBottomSheetDialogBinding? = null

    init {
        inflatedView = EffectsBottomSheetDialogBinding.inflate(layoutInflater)

        if (inflatedView != null) {
            inflatedView?.effectsBottomSheetViewPager?.offscreenPageLimit = 1
            overlayFragment = EffectsFragment.newInstance(0)

            filtersFragment = EffectsFragment.newInstance(1)

            val fragList = arrayListOf<Fragment>(overlayFragment, filtersFragment)

            inflatedView!!.effectsBottomSheetViewPager.adapter =
                EffectsViewPagerAdapter(fragList, activity)
            // The callback is set on the EffectsFragment class rather than on one instance, so the
            // dialog that set it most recently receives the picks from every page.
            EffectsFragment.callback = callback

            inflatedView!!.effectsBottomSheetViewPager.offscreenPageLimit = 1
            try {
                // The mediator names each tab from list[position], so list needs at least as many
                // entries as the adapter has pages.
                TabLayoutMediator(
                    inflatedView!!.effectsBottomSheetTabLayout,
                    inflatedView!!.effectsBottomSheetViewPager
                ) { tab, position ->
                    tab.text = list[position]
                }.attach()

                inflatedView!!.effectsBottomSheetTabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tab.text = list[tab.position]
                        // the opacity seekbar only applies to overlays
                        if (tab.position == 0) {
                            inflatedView!!.layoutseekOpacity.visibility = View.VISIBLE
                        } else {
                            inflatedView!!.layoutseekOpacity.visibility = View.INVISIBLE
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }
                })


                inflatedView!!.overlaySeekbar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Forwards every progress change, including programmatic ones, because
                        // fromUser is ignored.
                        overlaySeekcallback.onOverlaySeekbarChanged(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }

                })
            } catch (e: IndexOutOfBoundsException) {
                // On either caught exception the rest of the wiring in the try block is skipped,
                // but the content view is still set below.
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        // This runs even if the wiring above failed; the !! throws if inflation produced no
        // binding.
        setContentView(inflatedView!!.root)
    }

    /**
     * Creates fresh fragments and a new adapter, reassigns both fragment fields, and sets the
     * shared callback again so the new pages report to this dialog's callback.
     */
    fun refreshAdapter() {
        if (inflatedView != null) {
            overlayFragment = EffectsFragment.newInstance(0)

            filtersFragment = EffectsFragment.newInstance(1)

            val fragList = arrayListOf<Fragment>(overlayFragment, filtersFragment)

            inflatedView!!.effectsBottomSheetViewPager.adapter =
                EffectsViewPagerAdapter(fragList, activity)
            EffectsFragment.callback = callback

            inflatedView!!.effectsBottomSheetViewPager.offscreenPageLimit = 1

        }
    }

    interface EffectsCallbacks {
        // called when the opacity value changes on seekbar progress
        fun onOverlaySeekbarChanged(opacity: Int)
    }
}
