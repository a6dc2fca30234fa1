// Stand-in of a packer SDK's activity lifecycle proxy (can't be had here): the calls a proxy
// activity forwards to it.
package androidx.lifecycle.component;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

public interface IActivityLifecycle {

    void setActivity(Activity activity);

    Resources getResources(Resources resources);

    void onCreate(Bundle savedInstanceState);

    boolean onBackPressed();

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onStop();

    void onRestart();

    void onDestroy();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onWindowFocusChanged(boolean hasFocus);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void finish();
}
