/*
 * Captures the generic type ArrayList<FavouriteModel> so Gson can deserialize such lists.
 */
package com.ca.invitation.utils

import com.ca.invitation.Model.FavouriteModel
import com.google.gson.reflect.TypeToken

class FavouriteModelListType : TypeToken<ArrayList<FavouriteModel>>() {}
