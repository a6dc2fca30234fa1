// Replacement of the company base library's live data: a MutableLiveData.
package com.blizzard.tool.base.live;

import androidx.lifecycle.MutableLiveData;

public class Live<T> extends MutableLiveData<T> {
}
