/*
 * Checks under Robolectric's legacy graphics mode, which records canvas calls instead of painting,
 * that TransparentClearDrawable draws a rect over its full bounds with a bitmap-shaded paint
 * carrying the alpha set on it.
 */
package com.base.image_crop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TransparentClearDrawableTest {

    @Test
    public void tilesTheMipmapOverItsBounds() {
        TransparentClearDrawable drawable = new TransparentClearDrawable(RuntimeEnvironment.getApplication());
        drawable.setBounds(0, 0, 30, 20);
        drawable.setAlpha(128);
        Canvas canvas = new Canvas();
        drawable.draw(canvas);
        // The shadow canvas keeps a history of drawn rects; only the last is checked, so any
        // earlier draws go unasserted.
        ShadowCanvas.RectPaintHistoryEvent drawn = shadowOf(canvas).getLastDrawnRect();
        assertEquals(new RectF(0, 0, 30, 20), drawn.rect);
        assertTrue(drawn.paint.getShader() instanceof BitmapShader);
        assertEquals(128, drawn.paint.getAlpha());
    }
}
