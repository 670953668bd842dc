/*
 * Square image view: after normal measuring, both sides are set to the width measure spec, so the
 * height always equals the width.
 */
package com.zennolin.jalnetor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareEdgeImageView extends ImageView {

    public SquareEdgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
