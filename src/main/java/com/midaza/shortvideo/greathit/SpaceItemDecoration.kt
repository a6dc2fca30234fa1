/*
 * Adds vertical gaps between RecyclerView items: every item gets spacingPx of space below it, and
 * only the item at layout position 0 also gets it above.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    // 设置间距的像素值
    var spacingPx = dpToPx(20f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 设置底部间距
        outRect.bottom = spacingPx // 底部间距

        // 如果是第一项，添加顶部间距
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacingPx // 顶部间距
        }
    }

    // 将 dp 转换为像素
    fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // The 0.5 rounds to the nearest pixel, e.g. 20dp at density 2.625 gives 52.5 + 0.5 = 53;
        // the system-wide density is used.
        return (dp * scale + 0.5f).toInt()
    }
}
