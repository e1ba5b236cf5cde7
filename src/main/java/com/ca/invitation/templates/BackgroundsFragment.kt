/*
 * Shows background template categories and buttons for camera, gallery, AI image and navigation.
 * Each button logs an event and then forwards the action to the hosting TemplatesMainActivity. The
 * view binding and the adapter are created in onCreateView. onResume then sets the pro tag from
 * the credit count and refreshes a visible TemplateCatDetail in the fragment container.
 */
package com.ca.invitation.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.FragmentBackgroundsBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdView

class BackgroundsFragment : Fragment() {

    lateinit var adView: AdView
    lateinit var mainView: FragmentBackgroundsBinding
    val ISPURCHASED = 99
    var adapter: TemplatesCatsAdapter? = null
    lateinit var editActivityUtils: EditActivityUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainView = FragmentBackgroundsBinding.inflate(inflater)
        editActivityUtils = EditActivityUtils(context)
        editActivityUtils.logGeneralEvent(context, "BackgroundFragment_open", "")

        mainView.bgRecyclerView.setHasFixedSize(true)
        mainView.bgRecyclerView.setItemViewCacheSize(10)
        mainView.bgRecyclerView.setDrawingCacheEnabled(true)
        mainView.bgRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO)
        mainView.bgRecyclerView.setNestedScrollingEnabled(false);
        adapter = TemplatesCatsAdapter(requireActivity(), false)
        mainView.bgRecyclerView.setAdapter(adapter)


        // This preference is read only when the view is created, so a later change takes effect
        // only when the view is rebuilt.
        if(Util.getSharedPrefBoolean(requireActivity(), "showAiImage_Key")){
            mainView.generateaiBtn.visibility = View.VISIBLE
        }else{
            mainView.generateaiBtn.visibility = View.GONE
        }

        // Every handler here, and onResume, casts the context to TemplatesMainActivity, so this
        // fragment must be hosted by that activity.
        mainView.cameraBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(context, "btnCameraClick_bg", "")
            (context as TemplatesMainActivity).openCamera()
        }
        mainView.galleryBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(context, "btnGalleryClick_bg", "")
            (context as TemplatesMainActivity).openGallery()
        }

        mainView.generateaiBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(context, "btnGenerateAiClick_bg", "")
            (context as TemplatesMainActivity).openAiImage()
        }

        mainView.toggBtn1.setOnClickListener {
            (context as TemplatesMainActivity).openNav()
        }

        return mainView.root
    }

    /**
     * Replaces the adapter with a new one. It uses mainView, so it must be called only after
     * onCreateView.
     */
    fun refreshAdapter() {
        adapter = TemplatesCatsAdapter(requireActivity(), false)
        mainView.bgRecyclerView.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()

        val _fragment = (context as TemplatesMainActivity).supportFragmentManager.findFragmentById(
            R.id.fragment_container
        )

        // The pro tag shows only when the stored credit count is exactly 0.
        if (Util.getSharedPreferenceInt(context as TemplatesMainActivity, Constants.noOfCredit) == 0) {
            mainView.proTag.visibility = View.VISIBLE
        } else {
            mainView.proTag.visibility = View.GONE
        }

        // A refresh happens only when the fragment in fragment_container is a TemplateCatDetail
        // and is visible.
        if (_fragment is TemplateCatDetail && _fragment.isVisible) {
            _fragment.refreshAdapter()
        }
    }
}
