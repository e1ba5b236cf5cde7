/*
 * Holds a tag's text and a selection flag that can be changed.
 */
package com.ca.invitation.templates

class CustomTags(tag: String, isSelected: Boolean) {
    var tag: String
    var isSelected: Boolean

    init {
        this.tag = tag
        this.isSelected = isSelected
    }
}
