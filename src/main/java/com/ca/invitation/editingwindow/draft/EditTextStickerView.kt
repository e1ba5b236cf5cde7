/*
 * Plain mutable record of one text sticker's position, size, 3D and spin rotation, font, style
 * flags, shadow, border, colors and alignment, with every field given a default.
 */
package com.ca.invitation.editingwindow.draft

class EditTextStickerView {
    var m34Value = 0f
    var spinUpValue = 0f
    var spinDownValue = 0f
    var rotationAngle: Int = 0
    var rotationAngleY: Int = 0
    var rotationAngleX: Int = 0
    var opacity = 0f
    var spacingValue = 0f
    var x = 0f
    var y = 0f
    var height = 0f
    var width = 0f
    var text: String = ""
    var textFontSize = 0f
    var familyName: String = ""
    var fontName: String = ""
    var fontLanguage: String = ""
    var fontIndex = 0
    var fontFolder: String = ""
    var fontStyle: String = ""
    var isBold = false
    var isItalic = false
    var isUnderLine = false
    var isShadow = false
    var isBorder = false
    var isVerticalText = false
    var isAllCapitalAlphabet = false
    var isAllSmallAlphabet = false
    var isClockwise = false
    /**
     * Hidden state is an Int here, while lock state below is a String.
     */
    var isLayerHidden = 0
    /**
     * Unlike the Boolean isLock in the image and neon records, this is a String starting at "0",
     * so checks must compare strings.
     */
    var isLock = "0"
    var zIndex = 0
    var textId: String = ""
    var fontPath: String = ""
    /**
     * Same starting value as shadowOpacity in the neon record.
     */
    var shadowAlpha = 255
    var shadowRadius = 0f
    var shadowOffsetX = 0f
    var shadowOffsetY = 0f
    var borderWidth = 0f
    /**
     * Colors are kept as Strings here, while the neon record keeps them as Ints.
     */
    var textShadowColor: String = ""
    var borderColor: String = ""
    var textColor: String = ""
    var textAlign = 2
    var is3dRotaitonApplied = false
}
