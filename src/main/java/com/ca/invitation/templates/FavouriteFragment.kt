/*
 * Shows the user's favourites, switching between the list and an empty-state image based on the
 * size of Constants.favouritesList. Each time the fragment resumes, it rebuilds the adapter and
 * registers itself as Util's favourites callback. The add and refresh callbacks rebuild the list
 * again, and the registration is removed when the view is destroyed, but only if this fragment
 * still holds it.
 */
package com.ca.invitation.templates

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.FragmentFavouriteBinding
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.utils.Util

class FavouriteFragment : Fragment(), FavouriteAdapter.CallbackFavAdapter, Util.FavouritesCallbacks {

    var mcontext: Context? = null
    var adapter: FavouriteAdapter? = null
    lateinit var mainview: FragmentFavouriteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainview = FragmentFavouriteBinding.inflate(inflater)
        // The context comes from the container, so a null container throws here.
        mcontext = container!!.context
        mainview.toggBtn3.setOnClickListener {
            (context as TemplatesMainActivity).openNav()
        }

        return mainview.root
    }

    /**
     * A new adapter is created on each call, given this fragment as its callback target, and
     * followed by a visibility update.
     */
    private fun setAdapter() {
        adapter = FavouriteAdapter()
        adapter!!.callBacks = this
        mainview.recyclerFavourite.adapter = adapter
        showHideReycler()
    }

    fun showHideReycler()
    {
        Log.e("hsss", Constants.favouritesList.size.toString())
        // An empty list, size 0, hides the RecyclerView and shows the empty-favourites image
        // instead.
        if(Constants.favouritesList.size>0)
        {
            mainview.recyclerFavourite.visibility = View.VISIBLE
            mainview.imgEmptyfav.visibility = View.GONE
        }else{
            mainview.recyclerFavourite.visibility = View.GONE
            mainview.imgEmptyfav.visibility = View.VISIBLE
        }
    }

    fun refreshAdapter() {
        // This requires that setAdapter has already run, because a null adapter throws here.
        adapter!!.notifyDataSetChanged()
        showHideReycler()
    }

    override fun refreshFavAdapter() {
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        setAdapter()
        // Registering after the adapter is rebuilt means a callback can never arrive before an
        // adapter exists.
        Util.favouritesCallbacks = this
    }

    override fun onDestroyView() {
        // The identity check leaves the registration alone if another instance has registered
        // since this one.
        if (Util.favouritesCallbacks === this) {
            Util.favouritesCallbacks = null
        }
        super.onDestroyView()
    }

    override fun favAdd() {
        setAdapter()
    }
}
