/*
 * Immutable record of one favourite's thumbnail, category name, positions and flag.
 */
package com.ca.invitation.Model

class FavouriteModel(val thumb_url: String?, val cat_name: String?, val category_position: Int, val show_Pro: Int, val catIndex: Int)
