/*
 * Plain mutable record of one image sticker's paths, color, overlay, position, size, rotation,
 * opacity, flip and lock state, with every field given a default.
 */
package com.ca.invitation.editingwindow.draft

class ImageStickerViewDrafts {


    var overlayType = 0
    var imageId: String = ""
    var imageColor: String = ""
    var imagePath: String = ""
    var overlayImagePath: String = ""
    var percentWidthHeight: Int = 0
    var photoTemplate = false
    var rotationAngle = 0
    var zIndex = 0
    var isLayerHidden = 0
    var opacity = 0f
    var x = 0f
    var y = 0f
    var width = 0f
    var height = 0f
    /**
     * Base dimensions are Ints, while width and height above are Floats.
     */
    var baseHeight = 0
    var baseWidth = 0
    var imageType = 0
    var isLogoFlippedVertically = false
    var isLogoFlipped = false
    var isLock = false

}
