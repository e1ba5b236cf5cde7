/*
 * Callback for handling a tag list and query, either when matches exist or when nothing was found.
 */
package com.ca.invitation.searchModule

import com.ca.invitation.templates.CustomTags

interface ChangeView {
    fun changeBehaviour(arrayLists: ArrayList<CustomTags>, query: String?)
    fun foundNothing(arrayLists: ArrayList<CustomTags>, query: String?)
}
