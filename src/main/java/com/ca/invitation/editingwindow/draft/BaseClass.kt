/*
 * Mutable holder for one saved draft: background settings, canvas width and height, and three
 * lists of per-element records for image stickers, text stickers and neon text; it has no
 * behavior, so code sets and reads fields directly.
 */
package com.ca.invitation.editingwindow.draft

class BaseClass {
    var isCompleted = false
    var isFromCreate = false
    var isPhotoTemplate = false
    var bgRatio: String? = null
    var overlayopacity: Int = 0
    var bgCategory: String = ""
    var gradientAngle = 0f
    var imagePath: String = ""
    var bgOverlayPath: String = ""
    var bgFilterlay_pos: Int = -1
    var fromColor: String = ""
    var toColor: String = ""
    var draftId: String = ""
    var bgType: String = ""
    var bgType_colorgradient: String = ""
    /**
     * Each list starts empty rather than null and is typed as a read-only List, so callers assign
     * a whole new list instead of adding items.
     */
    var imageStickerViewDrafts: List<ImageStickerViewDrafts> = ArrayList<ImageStickerViewDrafts>()
    var editTextStickerView: List<EditTextStickerView> = ArrayList<EditTextStickerView>()
    var customNeonProperty: List<CustomNeonProperty> = ArrayList()
    var width = 0f
    var height = 0f

}
