/*
 * ImageView that draws itself into an off-screen bitmap, erases the areas covered by a cached
 * mask, then copies the result to the real canvas to give rounded corners. The mask covers only
 * the region outside a rounded rectangle with a 190 px radius. It is rebuilt only when the canvas
 * size changes.
 */
package com.solvidor.coolledcallerscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class DEV_STCH_Roundcorner extends ImageView {

    private Paint paint;
    private Paint maskPaint;
    private float cornerRadius;
    private Bitmap maskBitmap;


    private static final float CORNER_RADIUS = 40;


    public DEV_STCH_Roundcorner(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DEV_STCH_Roundcorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DEV_STCH_Roundcorner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Converts 40 dp to pixels for the current display; at a density of 3 this gives 120 px.
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS,
                context.getResources().getDisplayMetrics()
        );

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLEAR mode makes drawing with this paint erase destination pixels instead of adding
        // colour.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Makes sure draw runs even without a background, since the masking happens there.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Create an off-screen bitmap and its canvas
        Bitmap offscreenBitmap = Bitmap.createBitmap(
                canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888
        );
        // A new full-size ARGB bitmap is allocated on every draw, so memory use per frame grows
        // with the view's area.
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        // Draw the ImageView's content on the off-screen canvas
        super.draw(offscreenCanvas);

        // Draw the mask on the off-screen canvas
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
            // The mask is recreated only when it is missing or its width or height differs from
            // the canvas; otherwise the cached one is reused.
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }
        // Drawn with maskPaint, so the mask's areas clear the content already drawn instead of
        // painting over it.
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // Draw the masked bitmap on the actual canvas
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    private Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        canvas.drawRect(0, 0, width, height, paint);

        // Filling the whole bitmap first and then clearing a rounded rectangle leaves alpha only
        // in the four corner areas, which are the parts later erased.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The radii are fixed at 190 px here, whatever the screen density.
        canvas.drawRoundRect(new RectF(0, 0, width, height), 190, 190, paint);

        return mask;
    }
}
