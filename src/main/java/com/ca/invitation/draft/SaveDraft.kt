package com.ca.invitation.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ca.invitation.databinding.FragmentSaveDraftBinding
import com.ca.invitation.draft.adapter.DraftAdapterLoader
import com.ca.invitation.draft.interFace.draftLongClick
import com.ca.invitation.utils.S3Utils
import java.io.File

/**
 * One page of My Work: the saved designs of Draft/InComplete ("DRAFTS") or Draft/Complete
 * ("COMPLETED"), listed by their thumbnails under Thumbs, newest first.
 */
class SaveDraft : Fragment(), draftLongClick {

    lateinit var rootView: FragmentSaveDraftBinding
    var adapter: DraftAdapterLoader? = null
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString(ARG_TYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = FragmentSaveDraftBinding.inflate(inflater)
        rootView.reDarft.layoutManager = GridLayoutManager(context, 2)
        loadDrafts()
        return rootView.root
    }

    /**
     * Lists the thumbnails of this page's folder again. The page always reloads its own folder,
     * whichever folder the caller names.
     */
    override fun reloadAdapter(isFrom: String?) {
        if (this::rootView.isInitialized) {
            loadDrafts()
        }
    }

    private fun loadDrafts() {
        val folder = if (type == "COMPLETED") "Complete" else "InComplete"
        val thumbs = File(S3Utils.BASE_LOCAL_PATH + "Draft/" + folder + "/Thumbs")
        val files = (thumbs.listFiles { file -> file.name.endsWith(".png") } ?: arrayOf())
            .sortedByDescending { it.lastModified() }.toTypedArray()
        val paths = ArrayList<String>()
        for (file in files) {
            paths.add(file.absolutePath)
        }
        adapter = DraftAdapterLoader(paths, files, this)
        rootView.reDarft.adapter = adapter
        // The empty image and text show only when there is nothing to list.
        if (files.isEmpty()) {
            rootView.reDarft.visibility = View.GONE
            rootView.imageView6.visibility = View.VISIBLE
            rootView.textView8.visibility = View.VISIBLE
        } else {
            rootView.reDarft.visibility = View.VISIBLE
            rootView.imageView6.visibility = View.GONE
            rootView.textView8.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * type is "DRAFTS" or "COMPLETED".
         */
        @JvmStatic
        fun newInstance(type: String): SaveDraft {
            val fragment = SaveDraft()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
