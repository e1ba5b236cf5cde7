/*
 * Immutable pair of a reply code and its Resp list.
 */
package com.ca.invitation.searchModule.networkCalls

import com.ca.invitation.searchModule.model.Resp

data class SearchTrending(val code: String,
                          val resp: List<Resp>)
