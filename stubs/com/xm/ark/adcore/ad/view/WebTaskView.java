// Stand-in of the ad SDK's web task view (an ad service that can't be had here): a plain layout.
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebTaskView extends FrameLayout {

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
