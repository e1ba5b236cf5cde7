/*
 * Immutable-by-equality row for the search grid: a title, matching key, count, icon index,
 * position and optional category.
 */
package com.ca.invitation.searchModule

import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory

data class AdapterModelSearchIcon(var title: String, var englishTitle: String,var total_count:Int, var icon_name:String,var cat_pos:Int,
                                  var category : TemplateCategory?)
