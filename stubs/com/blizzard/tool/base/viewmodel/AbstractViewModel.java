// Replacement of the company base library's view model base: a plain androidx ViewModel.
package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class AbstractViewModel extends ViewModel {
}
