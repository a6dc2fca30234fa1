// Stand-in of the ad SDK's ticker view (an ad service that can't be had here): hands on to the
// served robinhood TickerView.
package com.xm.ark.support.views.ticker;

import android.content.Context;
import android.util.AttributeSet;

public class TickerView extends com.robinhood.ticker.TickerView {

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
