/*
 * Backs a ViewPager2 with one TemplateCatDetail fragment per category. fromtemplates chooses the
 * source list, Constants.templatecategories or Constants.bgCategories. Both getItemCount and
 * createFragment read that flag and list at call time. Background categories are converted into
 * TemplateCategory objects, so the detail fragment always receives the same type together with the
 * flag.
 */
package com.ca.invitation.editingwindow.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.DynamicTemplatesModel.BackgroundCategory
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.TemplateCatDetail
import com.ca.invitation.utils.Util

class SeeallTemplateViewPagerAdapter(fragment: Fragment, fromtemp: Boolean) :
    FragmentStateAdapter(fragment) {
    var fromtemplates: Boolean = fromtemp

    override fun getItemCount(): Int {
        // The page count follows whichever list the flag selects; an empty list gives no pages.
        return if (fromtemplates) Constants.templatecategories.size else Constants.bgCategories.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (fromtemplates) TemplateCatDetail.newInstance(
            position,
            Constants.templatecategories[position],
            fromtemplates
        ) else {
            val category = TemplateCategory()
            // A fresh TemplateCategory is filled from the background category by
            // Util.catBgtoCatTemp. The cast throws if the list holds any other type.
            Util.catBgtoCatTemp(category, Constants.bgCategories[position] as BackgroundCategory)
            return TemplateCatDetail.newInstance(position, category, fromtemplates)
        }
    }

    /**
     * Only delegates to the base class and adds no behaviour.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
