package com.base.image_crop.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.image.scanner.R

class TransparentClearDrawable(context: Context) : Drawable() {
    private val paint: Paint

    init {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.bg_shape_edit_transparent)
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        paint.isAntiAlias = true
        paint.setShader(bitmapShader)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.drawRect(bounds, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
