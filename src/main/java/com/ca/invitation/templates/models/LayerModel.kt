/*
 * Holds a layer's visibility flag and a lock flag that defaults to false.
 */
package com.ca.invitation.templates.models

class LayerModel(var visibility: Boolean, var isLock: Boolean = false)
