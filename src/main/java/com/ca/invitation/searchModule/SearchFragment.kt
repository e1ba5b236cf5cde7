package com.ca.invitation.searchModule

import com.ca.invitation.common.PrefManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"



private var iconsAdapter: IconsAdapter?=null

fun getPrefManager(): PrefManager? {
    return prefManager
}

private var prefManager: PrefManager?=null

fun setPrefManager(prefManager: PrefManager?) {
    // The parameter shadows the file-level property, so the qualified name is needed to assign it.
    // The value lives as long as the process.
    com.ca.invitation.searchModule.prefManager = prefManager
}

fun getIconsAdapter(): IconsAdapter? {
    return iconsAdapter
}

fun setIconsAdapter(iconsAdapter: IconsAdapter?) {
    com.ca.invitation.searchModule.iconsAdapter = iconsAdapter
}

val textView: Nothing?=null
