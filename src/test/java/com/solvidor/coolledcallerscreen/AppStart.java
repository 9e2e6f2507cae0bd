/*
 * Walks the app's screens under Robolectric. It starts the launcher activity, then keeps running
 * the main looper, prints any dialog that has newly appeared and starts the next activity of this
 * app that was requested. For each screen it prints the text of the visible views. The walk stops
 * once no screen is pending and ten seconds pass with no new one.
 */
package com.solvidor.coolledcallerscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command: launches the manifest's launcher activity as a user would, lets the
 * app run its course against the server named by -Dserver.url and prints each screen it reaches.
 * Not part of the test run (surefire excludes it); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Dialog shown = null;
        // This deadline uses wall-clock time and moves ten seconds ahead whenever a screen opens,
        // so a delayed move, such as a splash screen waiting on the server, is still caught.
        long quietUntil = System.currentTimeMillis() + 10000;
        while (intent != null || System.currentTimeMillis() < quietUntil) {
            if (intent != null) {
                // Each screen is built with the intent that started it, so its extras and data
                // reach it.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println("== " + screen.getSimpleName());
                print(activity.getWindow().getDecorView());
                quietUntil = System.currentTimeMillis() + 10000;
            }
            // The real sleep lets background work such as network replies finish. idleFor then
            // moves the looper's clock ahead 100 ms so callbacks that are due run.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shown remembers the last dialog printed, so each dialog is printed only once.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            intent = nextOwnScreen(context);
        }
    }

    /** The next started activity of this app; system screens (settings prompts) are only named. */
    private static Intent nextOwnScreen(Context context) {
        Intent next;
        // Drains the queue of started activities. Screens of other packages, such as system
        // prompts, are printed by action or component and then skipped.
        while ((next = shadowOf((android.app.Application) context).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(context.getPackageName())) {
                return next;
            }
            System.out.println("-> " + (next.getAction() != null ? next.getAction() : next.getComponent()) + (next.getData() != null ? " " + next.getData() : ""));
        }
        return null;
    }

    private static void print(View view) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
