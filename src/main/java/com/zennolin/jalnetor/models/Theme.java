package com.zennolin.jalnetor.models;

import java.io.Serializable;

/**
 * Plain data holder for one theme. All fields are primitives, Strings or int[], so the whole
 * object serializes.
 */
public class Theme implements Serializable {
    public String themeName;
    public int thumbnailRes;
    public int strokeWidth;
    public int strokeColor;
    public int glowColor;
    public int[] gradientColors;
    public int themeId;
    public String previewPath;
    public int sortIndex;
    public String category;
    public String description;
    public int speed;
    public int alpha;
    public int radius;
    public int offsetX;
    public int offsetY;
    public boolean animated;
    public int duration;
    public int repeatCount;
    public int startColor;
    public int endColor;
    public int fillColor;
    public String imageUrl;
    public int opacity;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public String resourceKey;

    /**
     * The parameter order differs from the field order because themeId comes first. Callers must
     * follow this constructor, not the field list.
     */
    public Theme(
                 int themeId,
                 String themeName,
                 int thumbnailRes,
                 int strokeWidth,
                 int strokeColor,
                 int glowColor,
                 int[] gradientColors,
                 String previewPath,

                 int sortIndex,
                 String category,
                 String description,
                 int speed,
                 int alpha,
                 int radius,
                 int offsetX,
                 int offsetY,
                 boolean animated,
                 int duration,
                 int repeatCount,
                 int startColor,
                 int endColor,
                 int fillColor,
                 String imageUrl,
                 int opacity,
                 int marginLeft,
                 int marginTop,
                 int marginRight,
                 String resourceKey
    ){
        this.themeId        = themeId;
        this.themeName      = themeName;
        this.thumbnailRes   = thumbnailRes;
        this.strokeWidth    = strokeWidth;
        this.strokeColor    = strokeColor;
        this.glowColor      = glowColor;
        // The array is stored by reference. Later changes by the caller show up in this theme.
        this.gradientColors = gradientColors;
        this.previewPath    = previewPath;


        this.sortIndex      = sortIndex;
        this.category       = category;
        this.description    = description;
        this.speed          = speed;
        this.alpha          = alpha;
        this.radius         = radius;
        this.offsetX        = offsetX;
        this.offsetY        = offsetY;

        this.animated       = animated;
        this.duration       = duration;
        this.repeatCount    = repeatCount;
        this.startColor     = startColor;
        this.endColor       = endColor;
        this.fillColor      = fillColor;
        this.imageUrl       = imageUrl;

        this.opacity        = opacity;
        this.marginLeft     = marginLeft;
        this.marginTop      = marginTop;
        this.marginRight    = marginRight;
        this.resourceKey    = resourceKey;
    }
}
