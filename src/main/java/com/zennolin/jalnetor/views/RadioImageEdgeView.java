/*
 * Image view whose height follows its width in a 16:9 portrait ratio, ignoring the height it is
 * offered.
 */
package com.zennolin.jalnetor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadioImageEdgeView extends ImageView {
    public int screenWidth;
    public int screenHeight;
    public RadioImageEdgeView(Context context, AttributeSet atr) {
        super(context,atr);
         screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
         screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width measure spec is used as the width itself. A value of 900 gives a height of 900
        // * 16 / 9 = 1600, using integer division.
        int width = widthMeasureSpec;
        int height = width * 16 / 9;

        setMeasuredDimension(width, height);
    }

}
