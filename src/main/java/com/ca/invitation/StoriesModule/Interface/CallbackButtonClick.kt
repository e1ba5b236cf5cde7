package com.ca.invitation.StoriesModule.Interface

interface CallbackButtonClick {
    /**
     * Opens the template a story shows; TemplatesMainActivity treats pos as one ahead of the
     * template index.
     */
    fun onStoryItemclick(pos: Int, cat_name: String, fromTemp: Boolean)
}
