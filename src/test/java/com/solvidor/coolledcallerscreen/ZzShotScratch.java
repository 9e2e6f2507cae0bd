package com.solvidor.coolledcallerscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZzShotScratch {
    void shot(Activity a, String name) throws Exception {
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/shot_" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test public void shots() throws Exception {
        shot(Robolectric.buildActivity(DEV_STCH_MainActivity.class).setup().get(), "main");
        shot(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "settings");
        shot(Robolectric.buildActivity(DEV_STCH_ThemeActivity.class).setup().get(), "theme");
        DEV_STCH_SetTheme.from = 0; DEV_STCH_ThemeActivity.pos = 1;
        shot(Robolectric.buildActivity(DEV_STCH_SetTheme.class).setup().get(), "settheme");
        shot(Robolectric.buildActivity(DEV_STCH_Preview.class).setup().get(), "preview");
        shot(Robolectric.buildActivity(OnlineVideo.class).setup().get(), "online");
    }
}
