package unnamed;

import android.content.Context;

/** Base of the app's presenters: holds the view and whether the presenter was destroyed. */
public class SignAwardPresenter<V> {

    protected V mView;
    protected boolean isDestory;

    public SignAwardPresenter(Context context, V view) {
        mView = view;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        // Only sets the flag, and mView is kept, so callbacks must check isDestory themselves.
        isDestory = true;
    }
}
