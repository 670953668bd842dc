/*
 * Holds every setting of one edge-light theme in public fields: speed, size, corner radii, colors
 * and shape, plus background, notch, hole and infinity settings. The single constructor copies
 * each argument into the field of the same name without checks, so null strings or a null colors
 * array are kept as given. Because it is Serializable, a theme can be written whole through Java
 * serialization or put into an Intent as an extra.
 */
package com.zennolin.jalnetor.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field makes earlier serialized themes fail to read.
 */
public class Theme implements Serializable {
    public String themeName;
    public int speed;
    public int size;
    public int cornerTop;
    public int cornerBottom;
    /**
     * The array is stored by reference, so changes the caller makes after construction show
     * through this theme, and the reverse.
     */
    public int[] colors;
    public int themeId;
    public String shape;
    public int backgroundType;
    public String backgroundColor;
    public String backgroundLink;
    public int notchTop;
    public int notchBottom;
    public int notchHeight;
    public int notchRadiusBottom;
    public int notchRadiusTop;
    public boolean notchChecked;
    public int holeX;
    public int holeY;
    public int holeRadiusX;
    public int holeRadiusY;
    public int holeCorner;
    public String holeShape;
    public int infilityWidth;
    public int infilityHeight;
    public int infilityRadiusTop;
    public int infilityRadiusBottom;
    public String infilityShape;

    /**
     * Parameters come in a different order from the field declarations, starting with themeId.
     * Many neighbouring parameters share the type int, so positional calls must follow this list
     * exactly; a swapped pair still compiles.
     */
    public Theme(
                 int themeId,
                 String themeName,
                 int speed,
                 int size,
                 int cornerTop,
                 int cornerBottom,
                 int[] colors,
                 String shape,

                 int backgroundType,
                 String backgroundColor,
                 String backgroundLink,
                 int notchTop,
                 int notchBottom,
                 int notchHeight,
                 int notchRadiusBottom,
                 int notchRadiusTop,
                 boolean notchChecked,
                 int holeX,
                 int holeY,
                 int holeRadiusX,
                 int holeRadiusY,
                 int holeCorner,
                 String holeShape,
                 int infilityWidth,
                 int infilityHeight,
                 int infilityRadiusTop,
                 int infilityRadiusBottom,
                 String infilityShape
    ){
        this.themeId        = themeId;
        this.themeName      = themeName;
        this.speed   = speed;
        this.size    = size;
        this.cornerTop    = cornerTop;
        this.cornerBottom      = cornerBottom;
        this.colors = colors;
        this.shape    = shape;


        this.backgroundType      = backgroundType;
        this.backgroundColor       = backgroundColor;
        this.backgroundLink    = backgroundLink;
        this.notchTop          = notchTop;
        this.notchBottom          = notchBottom;
        this.notchHeight         = notchHeight;
        this.notchRadiusBottom        = notchRadiusBottom;
        this.notchRadiusTop        = notchRadiusTop;

        this.notchChecked       = notchChecked;
        this.holeX       = holeX;
        this.holeY    = holeY;
        this.holeRadiusX     = holeRadiusX;
        this.holeRadiusY       = holeRadiusY;
        this.holeCorner      = holeCorner;
        this.holeShape       = holeShape;

        this.infilityWidth        = infilityWidth;
        this.infilityHeight     = infilityHeight;
        this.infilityRadiusTop      = infilityRadiusTop;
        this.infilityRadiusBottom    = infilityRadiusBottom;
        this.infilityShape    = infilityShape;
    }
}
