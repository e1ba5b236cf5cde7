/*
 * Helpers that build new bitmaps from an existing one: they composite one bitmap over another,
 * mirror, test for blankness and resize. `mask` passes a DST_OUT paint to `merge`, so both go
 * through the same canvas path.
 */
@file:JvmName("BitmapKt")

package com.ca.invitation.typography.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * 遮罩效果
 */
fun Bitmap.mask(dst: Bitmap): Bitmap? {
    return this.merge(dst, 0, 0, Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_OUT keeps the receiver's pixels only where `dst` is transparent, which cuts `dst`'s
        // shape out of the receiver.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    })
}

/**
 * 翻转一个Bitmap
 */
fun Bitmap.flip(x: Float, y: Float, cx: Float, cy: Float): Bitmap {
    val matrix = Matrix()
    // A negative factor mirrors about (cx, cy); for example, x=-1 and y=1 flip horizontally.
    matrix.postScale(x, y, cx, cy)
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

/**
 * 将front叠加绘制到当前Bitmap上，失败时返回null
 */
fun Bitmap.merge(front: Bitmap, left: Int, top: Int, paint: Paint?): Bitmap? {
    try {
        val bitmap = Bitmap.createBitmap(this.width, this.height, this.config)
        val canvas = Canvas(bitmap)
        // The horizontal width difference is used for both x and y; for example, a 200-wide
        // receiver with a 100-wide front gives an offset of 50 on each axis.
        val offset = (this.width - front.width) / 2
        canvas.drawBitmap(this, left.toFloat(), top.toFloat(), null)
        canvas.drawBitmap(front, offset.toFloat(), offset.toFloat(), paint)
        return bitmap
    } catch (e: Error) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached after any caught Error or Exception, such as running out of memory.
    return null
}

/**
 * True when every pixel matches a freshly allocated blank bitmap of the same size and config.
 */
inline val Bitmap.isEmpty: Boolean
    get() = this.sameAs(Bitmap.createBitmap(this.width, this.height, this.config))

/**
 * 根据给定宽高进行缩放
 */
fun Bitmap.scale(width: Int, height: Int): Bitmap {
    // 接收返回Bitmap对象
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // 原始Bitmap宽、高
    val originBitmapWidth: Int = this.width
    // Height uses the width ratio, so the aspect ratio is kept; for example, 100x50 into 200x200
    // gives ratio 2, drawn 200x100 and shifted 50 down.
    val originBitmapHeight: Int = this.height
    // 初始化画布
    val canvas = Canvas(bitmap)
    // 计算缩放比例
    val ratio = (width.toFloat() / originBitmapWidth)
    // 定位函数
    val matrix = Matrix()
    // 垂直居中：TranslateY-计算图片零坐标
    matrix.postTranslate(0f, (height - originBitmapHeight * ratio) / 2f)
    // 等比例缩放：根据水平缩放比例，等比例缩放垂直高度
    matrix.preScale(ratio.toFloat(), ratio.toFloat())
    // 设置画笔 开启过滤器处理
    val paint = Paint()
    paint.isFilterBitmap = true
    // 绘制图片
    canvas.drawBitmap(this, matrix, paint)
    // Area outside the drawn image stays transparent.
    return bitmap
}
