package com.zennolin.jalnetor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.theme.wave.WaveRenderer;
import app.jalnetor.wallpaper.ThemeApplier;

/**
 * View that draws the wave renderer and redraws itself every 30 ms for as long as a renderer
 * exists.
 */
public class EdgeBorderLightView extends View {

    public WaveRenderer renderer;
    public ThemeApplier edgeDrawer;
    public EdgeBorderLightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Khởi tạo renderer
        renderer = new WaveRenderer(getContext());
        // The drawer is given the full screen size, while the renderer is resized to this view's
        // bounds in onLayout.
        edgeDrawer = new ThemeApplier(
                renderer,
                getContext(),
                getContext().getResources().getDisplayMetrics().widthPixels,
                getContext().getResources().getDisplayMetrics().heightPixels
        );

    }

    // Các method để thay đổi style, animation trong code (khi cần)
    public void setStrokeStyle(String shape, int stroke, int fill, int landscape, int mask, int devImg) {
        renderer.setShape(shape, stroke, fill, landscape, mask, devImg);
    }

    public void setGlowStyle(String pattern, int glow, int alpha, int radius, int anim) {
        renderer.setPattern(pattern, glow, alpha, radius, anim);
    }

    public void setAnimationStyle(boolean enable, int speed, int stroke, int sides, int blur, int corner) {
        renderer.setWave(enable, speed, stroke, sides, blur, corner);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas);
            // Each draw schedules the next one, which keeps the animation running continuously.
            postInvalidateDelayed(30);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (renderer != null) {
            // The renderer follows the view's laid-out size and is redrawn at once.
            renderer.resize(getWidth(), getHeight());
            invalidate();
        }
    }

    public void setShape(String shape) {
        edgeDrawer.applyShape(shape);

    }

}
