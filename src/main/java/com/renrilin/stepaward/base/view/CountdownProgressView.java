/*
 * A horizontal progress bar, since the constructor always passes that style attribute; reset puts
 * the progress back to 0.
 */
package com.renrilin.stepaward.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The red packet's countdown bar. */
public class CountdownProgressView extends ProgressBar {

    public CountdownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void reset() {
        setProgress(0);
    }
}
