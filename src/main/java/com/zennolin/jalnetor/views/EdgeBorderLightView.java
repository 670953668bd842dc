/*
 * Custom view that draws an animated edge light with WaveRenderer, configured through ThemeApplier
 * or through direct setters. Each onDraw schedules another draw 30 ms later, so every frame queues
 * the next one. onLayout resizes the renderer to the view's own size.
 */
package com.zennolin.jalnetor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.theme.wave.WaveRenderer;
import app.jalnetor.wallpaper.ThemeApplier;

public class EdgeBorderLightView extends View {

    public WaveRenderer renderer;
    public ThemeApplier edgeDrawer;
    public EdgeBorderLightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Khởi tạo renderer
        renderer = new WaveRenderer(getContext());
        // The drawer is sized to the full display, while the renderer gets the view's size in
        // onLayout.
        edgeDrawer = new ThemeApplier(
                renderer,
                getContext(),
                getContext().getResources().getDisplayMetrics().widthPixels,
                getContext().getResources().getDisplayMetrics().heightPixels
        );

    }

    // Các method để thay đổi style, animation trong code (khi cần)
    public void setHole(String shape, int x, int y, int radiusX, int radiusY, int corner) {
        // The hole, infinity and notch setters go straight to the renderer and bypass
        // ThemeApplier.
        renderer.setShape(shape, x, y, radiusX, radiusY, corner);
    }

    public void setInfinity(String pattern, int width, int height, int radiusTop, int radiusBottom) {
        renderer.setPattern(pattern, width, height, radiusTop, radiusBottom);
    }

    public void setNotch(boolean enabled, int top, int bottom, int height, int radiusTop, int radiusBottom) {
        renderer.setWave(enabled, top, bottom, height, radiusTop, radiusBottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas);
            // Re-invalidates after every frame, giving roughly 33 draws per second for as long as
            // a renderer exists.
            postInvalidateDelayed(30);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (renderer != null) {
            renderer.resize(getWidth(), getHeight());
            invalidate();
        }
    }

    public void setShape(String shape) {
        // Unlike the other setters, this one goes through ThemeApplier.applyShape.
        edgeDrawer.applyShape(shape);

    }

}
