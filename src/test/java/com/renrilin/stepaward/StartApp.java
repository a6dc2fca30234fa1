/*
 * Finds the launcher activity in the app's own manifest and builds it under Robolectric. It prints
 * the visible view tree twice, before and after the main looper runs what was posted during
 * startup. It then prints whether the activity finished.
 */
package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would (README: how to start the app), on Robolectric: resolves
 * the manifest's MAIN/LAUNCHER activity, starts it, and prints what the screen shows and does.
 * Not part of the test suite (surefire runs it only when named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Takes the first match; with no launcher activity, get(0) throws and the run fails.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        System.out.println("launcher: " + launcher.activityInfo.name);
        // The resolved name is loaded by reflection, so the cast to an Activity type cannot be
        // checked at compile time.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setup() takes the activity through create, start and resume with the launcher intent, as
        // a home-screen start would.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        System.out.println("screen:");
        print(activity.getWindow().getDecorView(), "  ");
        // Tasks posted during startup wait on the paused main looper until this idle, so the
        // second print shows their effect.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after its startup tasks ran:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println(activity.isFinishing() ? "the screen closed itself" : "the screen stays open");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = "";
        try {
            // Ids with no resource entry make getResourceEntryName throw; those views print
            // without a name.
            name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // an id made at run time
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
