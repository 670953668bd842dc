/*
 * Draws an animated border for a surface. The border is a closed outline path, optionally notched
 * on one edge and joined by an extra circle or rounded rectangle. It is stroked with a sweep
 * gradient that turns a little on every draw. Each geometry setter stores its values, then
 * rebuilds the path with buildPath and the stamped pattern bitmap with buildShader, in that order,
 * because buildShader walks the PathMeasure that buildPath creates. resize or setColors must run
 * before draw or setSpeed, since only they create the gradient those methods rotate.
 */
package app.theme.wave;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.SweepGradient;

import app.prefs.PrefsHelper;

public class WaveRenderer {
  public Bitmap background;
  public Paint paint = new Paint();
  /**
   * Output arrays reused by every getPosTan call in buildShader and overwritten at each stamp.
   */
  public float[] position = new float[2];
  public float rotation = 0f;
  /**
   * Eight radii, an x and y pair for each corner as addRoundRect expects; setShape fills all eight
   * with one value.
   */
  public float[] cornirRadius = {0, 0, 0, 0, 0, 0, 0, 0};
  public PathMeasure measure;
  public int firstGap = 150;
  public int secondGap = 150;
  /**
   * inset sets how far the two top corner curves reach along each edge, and cornirSize does the
   * same for the two bottom corners.
   */
  public int inset = 0, cornirSize = 0;
  public Bitmap sourceBitmap, strip;
  /**
   * drawMode "line" strokes the gradient alone, and any other value masks it with the stamped
   * bitmap. shape "circle" or "round" adds a second contour, and any other value adds none.
   */
  public String drawMode = "line", shape = "No";
  public Matrix matrix;
  /**
   * When true, the notch moves from the top edge to the right edge, and the extra shape's x and y
   * are exchanged.
   */
  public boolean mirrored = false;
  public float[] tangent = new float[2];
  public Bitmap renderedBitmap;
  public Shader patternShader;
  public Context context;
  public SweepGradient gradient;
  public int[] colors;
  public float stops[];
  public float speed = 2f;
  public float strokeWidth = 35 * 2;
  public int width = 0;
  public int height = 0;
  public int longGap = 150;
  public int radiusX = 60;
  public int radiusY = 60;
  public int centerX = 200;
  public int centerY = 200;
  public int startGap = 200;
  public int patternGap = 100;
  public String pattern = "No";
  public Path path;
  public boolean vertical = false;
  /**
   * Half the stroke width, used as the outline's distance from every surface edge so the whole
   * stroke stays inside the bitmap.
   */
  public float padding = 35;
  public int shortGap = 150;
  public int middleGap2 = 200;
  public int inGap = 100;
  public int wdit2 = 200;
  public int vrGap = 200;
  /**
   * Half the stamp size, subtracted when stamping so each copy is centred on its point of the
   * path.
   */
  public int patternX;
  public int patternY;
  public float colorSize;

  public WaveRenderer(Context context) {
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Style.STROKE);
    paint.setStrokeJoin(Join.MITER);
    paint.setStrokeCap(Cap.ROUND);
    paint.setAntiAlias(true);
    path = new Path();
    matrix = new Matrix();
    this.context = context;
    // Red appears at both ends, so the sweep wraps without a seam; seven colours give six bands,
    // which is why colorSize is 1/6. No gradient is made here, because resize builds it once the
    // size is known.
    int jsonColors[] = {Color.RED, Color.YELLOW, Color.GREEN,
            Color.parseColor("#FF03A9F4"), Color.BLUE, Color.MAGENTA,
            Color.RED};
    colors = jsonColors;
    colorSize = 1.0F / 6;
    computeStops();
  }

  //custom colors are set here
  public void setColors(int[] c) {
    // c needs at least two entries; with c of length 1, colorSize would divide by zero.
    colors = c;
    colorSize = 1.0F / (c.length - 1);
    computeStops();
    // SweepGradient throws if there are fewer than two colours. Four colours leave three bands,
    // so the stops are 0.167, 0.5, 0.833 and 1.
    gradient =
        new SweepGradient(width / 2, height / 2, colors, stops);
  }

  //set shape
  public void setShape(String shape, int w, int h, int rx, int ry,
                       int corner) {
    // The same radius goes to all eight slots, so every corner is rounded equally in both
    // directions.
    this.cornirRadius[0] = corner;
    this.cornirRadius[2] = corner;
    this.cornirRadius[3] = corner;
    this.cornirRadius[1] = corner;
    this.cornirRadius[4] = corner;
    this.cornirRadius[5] = corner;
    this.cornirRadius[6] = corner;
    this.cornirRadius[7] = corner;

    this.shape = shape;
    this.radiusX = rx;
    // w and h become the shape's centre, not the surface size; buildPath below still uses the
    // stored width and height.
    this.centerX = w;
    this.centerY = h;
    this.radiusY = ry;
    buildPath(width, height, vertical, shape, pattern);
    buildShader();
  }

  public void setPattern(String index, int press, int wave, int size,
                         int length) {
    // These four values shape the infilityV and infilityU notches only, and they take effect only
    // while vertical is false.
    pattern = index;
    patternGap = press;
    longGap = wave;
    secondGap = size;
    firstGap = length;
    buildPath(width, height, vertical, shape, pattern);
    buildShader();
  }

  public void setWave(boolean vr, int sGap, int pGap, int mGap, int eGap,
                      int wdit) {
    startGap = sGap;
    // Integer midpoint of the start and short gaps, used as the x offset of the notch's halfway
    // point; for example, 200 and 150 give 175.
    middleGap2 = (startGap + pGap) / 2;
    shortGap = pGap;
    inGap = mGap;
    vrGap = eGap;
    vertical = vr;
    wdit2 = wdit;
    buildPath(width, height, vertical, shape, pattern);
    buildShader();
  }

  public void setGap(int dept, int corner) {
    // Changes only the corner curves; the notch and extra shape keep their positions.
    inset = dept;
    cornirSize = corner;
    buildPath(width, height, vertical, shape, pattern);
    buildShader();
  }

  // bitmap drawing
  public void setBitmap(String drawMode, Bitmap bitmap) {
    this.drawMode = drawMode;
    sourceBitmap = bitmap;
    // The stamp is a square the size of the current stroke, so a width of 70 gives a 70 by 70
    // strip and patternX = patternY = 35. With a null bitmap or zero width, the previous strip is
    // kept.
    if (paint.getStrokeWidth() > 0 && bitmap != null) {
      strip =
          Bitmap.createScaledBitmap(bitmap, (int) this.paint.getStrokeWidth(),
              (int) this.paint.getStrokeWidth(), false);
      this.patternX = strip.getWidth() / 2;
      this.patternY = strip.getHeight() / 2;
    }
    buildPath(width, height, vertical, shape, pattern);
    buildShader();
  }

  public void setStrokeWidth(int dit) {
    strokeWidth = dit;
    // Integer division, so an odd width rounds down; 35 gives a padding of 17.
    padding = dit / 2;
    paint.setStrokeWidth(strokeWidth);
    buildPath(width, height, vertical, shape, pattern);
    // The strip is rescaled from the saved source so the stamps match the new stroke. buildPath
    // has already moved the outline to the new padding, and buildShader then stamps along it.
    if (dit > 0 && sourceBitmap != null) {
      strip = Bitmap.createScaledBitmap(sourceBitmap, dit, dit, false);
      this.patternX = strip.getWidth() / 2;
      this.patternY = strip.getHeight() / 2;
    }
    buildShader();
  }

  /**
   * set the speed here
   */
  public void setSpeed(float s) {
    speed = s;
    // Sets the matrix one speed step ahead without storing it in rotation; the next draw adds
    // speed to rotation and replaces this matrix. The gradient must already exist.
    matrix.setRotate(rotation + speed, width / 2, height / 2);
    gradient.setLocalMatrix(matrix);
  }

  public final void buildPath(int width, int height, boolean vertical, String shape, String pattern) {
    // reset clears the previous geometry, so every call traces the whole outline from scratch. The
    // width and height parameters are passed from the fields by every caller shown.
    path.reset();
    // Starts just past the top-left corner curve; the closing corner at the end of the path curves
    // back to this point.
    path.moveTo(inset + padding, padding);
    if (!mirrored) {// pattern on the top edge
      // vertical overrides pattern, so an infility pattern shows only while vertical is false.
      if (vertical) {
        // Flat run, then two curves down to depth inGap, a flat floor spanning plus and minus
        // wdit2 around the centre, and two curves back up. With width 1080, startGap 200 and vrGap
        // 200, the edge stays flat until x = 140, and with wdit2 200 the floor runs from 340 to
        // 740.
        path.lineTo(width / 2 - startGap - vrGap, padding);
        path.cubicTo(
            width / 2 - startGap - vrGap,
            padding,
            width / 2 - startGap,
            padding,
            width / 2 - middleGap2,
            padding + inGap / 2);
        path.cubicTo(
            width / 2 - middleGap2,
            padding + inGap / 2,
            width / 2 - shortGap,
            padding + inGap,
            width / 2 - wdit2,
            padding + inGap);
        path.lineTo(width / 2 + wdit2, padding + inGap);
        path.cubicTo(
            width / 2 + wdit2,
            padding + inGap,
            width / 2 + shortGap,
            padding + inGap,
            width / 2 + middleGap2,
            padding + inGap / 2);
        path.cubicTo(
            width / 2 + middleGap2,
            padding + inGap / 2,
            width / 2 + startGap,
            padding,
            width / 2 + startGap + vrGap,
            padding);
        path.lineTo(width - inset - padding, padding);
      } else if (pattern.equals("infilityV")) {
        // V-shaped dip opening between width/2 minus and plus (patternGap + secondGap). Its middle
        // control point sits firstGap + longGap/2 below the curve ends, which pulls the tip
        // deeper.
        path.lineTo(width / 2 - patternGap - secondGap, padding);
        path.cubicTo(
            width / 2 - patternGap - secondGap, padding,
            width / 2 - patternGap, padding,
            width / 2 - patternGap / 2, padding + secondGap + longGap / 2);
        path.cubicTo(
            width / 2 - patternGap / 2, padding + secondGap + longGap / 2,
            width / 2, padding + secondGap + firstGap + longGap,
            width / 2 + patternGap / 2, padding + secondGap + longGap / 2);
        path.cubicTo(
            width / 2 + patternGap / 2, padding + secondGap + longGap / 2,
            width / 2 + patternGap, padding,
            width / 2 + patternGap + secondGap, padding);
        path.lineTo(width - inset - padding, padding);
      } else if (pattern.equals("infilityU")) {
        // U-shaped dip with straight sides at width/2 plus and minus patternGap, running from
        // secondGap to secondGap + longGap below the edge, with a rounded bottom 100 px lower.
        path.lineTo(width / 2 - patternGap - secondGap, padding);
        path.cubicTo(
            width / 2 - patternGap - secondGap, padding,
            width / 2 - patternGap, padding,
            width / 2 - patternGap, padding + secondGap);
        path.lineTo(width / 2 - patternGap, padding + secondGap + longGap);
        path.cubicTo(
            width / 2 - patternGap, padding + secondGap + longGap,
            width / 2 - patternGap, padding + secondGap + longGap + 100,
            width / 2, padding + secondGap + longGap + 100);
        path.cubicTo(
            width / 2, padding + secondGap + longGap + 100,
            width / 2 + patternGap, padding + secondGap + longGap + 100,
            width / 2 + patternGap, padding + secondGap + longGap);
        path.lineTo(width / 2 + patternGap, padding + secondGap);
        path.cubicTo(
            width / 2 + patternGap, padding + secondGap,
            width / 2 + patternGap, padding,
            width / 2 + patternGap + secondGap, padding);
        path.lineTo(width - inset - padding, padding);
      } else {
        // No notch: a straight top edge.
        path.lineTo(width - inset - padding, padding);
      }
      // Corner curves use the corner point as the middle control point, so each corner is a smooth
      // bend of length inset at the top or cornirSize at the bottom.
      path.cubicTo(width - inset - padding, padding, width - padding,
          padding, width - padding, inset + padding);
      path.lineTo(width - padding, height - padding - cornirSize);
      path.cubicTo(width - padding, height - padding - cornirSize,
          width - padding, height - padding, width - padding
              - cornirSize, height - padding);
      path.lineTo(cornirSize + padding, height - padding);
      path.cubicTo(cornirSize + padding, height - padding,
          padding, height - padding, padding, height - padding
              - cornirSize);
      path.lineTo(padding, inset + padding);
      path.cubicTo(padding, inset + padding, padding, padding,
          inset + padding, padding);
      // The last segment runs 20 px past the starting point, so the stroke overlaps where it began
      // before close joins it back.
      path.lineTo(inset + padding + 20, padding);
    } else {
      // Mirrored form: a plain top edge, then the same notch shapes cut into the right edge. Depth
      // is measured leftward from width - padding and spread around height/2.
      path.lineTo(width - inset - padding, padding);
      path.cubicTo(width - inset - padding, padding, width - padding,
          padding, width - padding, inset + padding);
      if (vertical) {
        path.lineTo(width - padding, height / 2 - startGap - vrGap);
        path.cubicTo(
            width - padding,
            height / 2 - startGap - vrGap,
            width - padding,
            height / 2 - startGap,
            width - padding - inGap / 2,
            height / 2 - middleGap2);
        path.cubicTo(
            width - padding - inGap / 2,
            height / 2 - middleGap2,
            width - padding - inGap,
            height / 2 - shortGap,
            width - padding - inGap,
            height / 2 - wdit2);
        path.lineTo(width - padding - inGap, height / 2 + wdit2);
        path.cubicTo(
            width - padding - inGap,
            height / 2 + wdit2,
            width - padding - inGap,
            height / 2 + shortGap,
            width - padding - inGap / 2,
            height / 2 + middleGap2);
        path.cubicTo(
            width - padding - inGap / 2,
            height / 2 + middleGap2,
            width - padding,
            height / 2 + startGap,
            width - padding,
            height / 2 + startGap + vrGap);

        path.lineTo(width - padding, height - padding - cornirSize);
      } else if (pattern.equals("infilityV")) {
        path.lineTo(width - padding, height / 2
            - patternGap - secondGap);
        path.cubicTo(
            width - padding,
            height / 2 - patternGap - secondGap,
            width - padding,
            height / 2 - patternGap,
            width - padding - secondGap - longGap / 2,
            height / 2 - patternGap / 2);
        path.cubicTo(
            width - padding - secondGap - longGap / 2,
            height / 2 - patternGap / 2,
            width - padding - secondGap - firstGap - longGap,
            height / 2,
            width - padding - secondGap - longGap / 2,
            height / 2 + patternGap / 2);
        path.cubicTo(
            width - padding - secondGap - longGap / 2,
            height / 2 + patternGap / 2,
            width - padding,
            height / 2 + patternGap,
            width - padding,
            height / 2 + patternGap + secondGap);
        path.lineTo(width - padding, height - padding - cornirSize);
      } else if (pattern.equals("infilityU")) {
        path.lineTo(width - padding, height / 2
            - patternGap - secondGap);
        path.cubicTo(
            width - padding,
            height / 2 - patternGap - secondGap,
            width - padding,
            height / 2 - patternGap,
            width - padding - secondGap,
            height / 2 - patternGap);
        path.lineTo(
            width - padding - secondGap - longGap,
            height / 2 - patternGap);
        path.cubicTo(
            width - padding - secondGap - longGap,
            height / 2 - patternGap,
            width - padding - secondGap - longGap - 100,
            height / 2 - patternGap,
            width - padding - secondGap - longGap - 100,
            height / 2);
        path.cubicTo(
            width - padding - secondGap - longGap - 100,
            height / 2,
            width - padding - secondGap - longGap - 100,
            height / 2 + patternGap,
            width - padding - secondGap - longGap,
            height / 2 + patternGap);
        path.lineTo(width - padding - secondGap,
            height / 2 + patternGap);
        path.cubicTo(
            width - padding - secondGap,
            height / 2 + patternGap,
            width - padding,
            height / 2 + patternGap,
            width - padding,
            height / 2 + patternGap + secondGap);
        path.lineTo(width - padding, height - padding - cornirSize);
      } else {
        path.lineTo(width - padding, height - padding - cornirSize);
      }

      path.cubicTo(width - padding, height - padding - cornirSize,
          width - padding, height - padding, width - padding
              - cornirSize, height - padding);
      path.lineTo(cornirSize + padding, height - padding);
      path.cubicTo(cornirSize + padding, height - padding,
          padding, height - padding, padding, height - padding
              - cornirSize);
      path.lineTo(padding, inset + padding);
      path.cubicTo(padding, inset + padding, padding, padding,
          inset + padding, padding);
      path.lineTo(inset + padding + 20, padding);
    }
    if (!mirrored) {
      // The extra shape is added as a second contour of the same path; a circle uses radiusX
      // alone.
      if (shape.equals("circle")) {
        path.addCircle(this.centerX, this.centerY, this.radiusX, Direction.CW);
      } else if (shape.equals("round")) {
        path.addRoundRect(new RectF(this.centerX - this.radiusX,
            this.centerY - this.radiusY, this.centerX
            + this.radiusX,
            this.centerY
                + this.radiusY), this.cornirRadius,
            Direction.CW);
      }
    } else {
      if (shape.equals("circle")) {
        // Exchanges the coordinates to match the mirrored layout; with width 1080 and centre (200,
        // 300), the circle lands at (780, 200). The rounded rectangle also swaps its x and y
        // radii.
        path.addCircle(width - this.centerY, this.centerX,
            this.radiusX, Direction.CW);
      } else if (shape.equals("round")) {
        path.addRoundRect(new RectF(width - this.centerY
            - this.radiusY, this.centerX - this.radiusX,
            width - this.centerY + this.radiusY,
            this.centerX + this.radiusX),
            this.cornirRadius, Direction.CW);
      }
    }
    path.close();
    // Rebuilt on every call so buildShader always measures the current outline; PathMeasure starts
    // on the first contour, which is the outline alone.
    this.measure = new PathMeasure(path, false);
  }

  public final void buildShader() {
    // Does nothing until resize has given a positive size and a strip exists from setBitmap or
    // setStrokeWidth.
    if (width > 0 && height > 0) {
      if (strip != null) {
        if (measure != null) {
          int x = 1;
          // A fresh full-surface bitmap on every call, so stamps from an earlier geometry never
          // remain.
          this.renderedBitmap =
              Bitmap.createBitmap(width, height, Config.ARGB_8888);
          Canvas borderCanvas = new Canvas(this.renderedBitmap);
          // One stamp per full strip width of outline; a 1000 px outline with a 70 px strip gives
          // 14 stamps, at distances 1, 71 and so on up to 911.
          int borderCount =
              (int) (measure.getLength() / this.strip.getWidth());
          for (int i = 0; i < borderCount; i++) {
            measure.getPosTan(x, position, tangent);
            borderCanvas.save();
            borderCanvas.translate(position[0] - this.patternX,
                position[1] - this.patternY);
            borderCanvas.drawBitmap(this.strip, 0, 0, null);
            borderCanvas.restore();
            x = x + this.strip.getWidth();
          }
          // The outline measure covers only the first contour, so the extra shape gets its own
          // path and measure built from the same coordinates as in buildPath.
          if (this.shape.equals("circle") || this.shape.equals("round")) {
            Path patternPath = new Path();
            patternPath.reset();
            if (!mirrored) {
              if (shape.equals("circle")) {
                patternPath.addCircle(this.centerX, this.centerY, this.radiusX,
                    Direction.CW);
              } else if (shape.equals("round")) {
                patternPath
                    .addRoundRect(
                        new RectF(this.centerX - this.radiusX, this.centerY - this.radiusY,
                            this.centerX + this.radiusX, this.centerY + this.radiusY),
                        this.cornirRadius, Direction.CW);
              }
            } else {
              if (shape.equals("circle")) {
                patternPath.addCircle(width - this.centerY, this.centerX, this.radiusX,
                    Direction.CW);
              } else if (shape.equals("round")) {
                patternPath
                    .addRoundRect(
                        new RectF(
                            width - this.centerY - this.radiusY,
                            this.centerX - this.radiusX,
                            width - this.centerY + this.radiusY,
                            this.centerX + this.radiusX),
                        this.cornirRadius, Direction.CW);
              }
            }
            patternPath.close();
            PathMeasure patternMeasure = new PathMeasure(patternPath, false);

            int z = 1;
            int patternCount =
                (int) (patternMeasure.getLength() / this.strip.getWidth());
            for (int i = 0; i < patternCount; i++) {
              patternMeasure.getPosTan(z, position, tangent);
              borderCanvas.save();
              borderCanvas.translate(position[0] - this.patternX,
                  position[1] - this.patternY);
              borderCanvas.drawBitmap(this.strip, 0, 0, null);
              borderCanvas.restore();
              z = z + this.strip.getWidth();
            }
          }
        }
        // Without a rendered bitmap, the earlier shader is left in place. CLAMP suffices because
        // the bitmap is exactly surface-sized.
        if (this.renderedBitmap != null) {
          this.patternShader =
              new BitmapShader(this.renderedBitmap, TileMode.CLAMP,
                  TileMode.CLAMP);
        }
      }
    }
  }

  public final void computeStops() {
    // Each stop sits half a band into its band, and the last is pinned to 1. With seven colours
    // and colorSize 1/6, the stops are about 0.083, 0.25, 0.417, 0.583, 0.75, 0.917 and 1.
    stops = new float[colors.length];
    for (int i = 0; i < colors.length; i++) {
      if (i == 0) {
        stops[0] = colorSize / 2;
      } else if (i == colors.length - 1) {
        stops[colors.length - 1] = 1;
      } else {
        stops[i] = stops[i - 1] + colorSize;
      }
    }
  }

  // drawing
  public void draw(Canvas canvas) {
    // Rotation grows by speed degrees on each call, so a speed of 2 turns the gradient 2 degrees
    // per frame around the surface centre.
    rotation += speed;
    matrix.setRotate(rotation, width / 2, height / 2);
    gradient.setLocalMatrix(matrix);

    // Stored width and height are read on every frame; when both are positive, the background is
    // rescaled to them before drawing, and otherwise it is drawn at its own size.
    int w = PrefsHelper.getInt2("width", context);
    int h = PrefsHelper.getInt2("height", context);
    if (background != null) {
      if (w > 0 && h > 0) {
        background = Bitmap.createScaledBitmap(background, w, h, false);
      }
      canvas.save();
      canvas.drawBitmap(background, 0, 0, null);
      canvas.restore();
    }

    if (drawMode.equals("line")) {
      paint.setShader(gradient);
      paint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, paint);
    } else {
      if (renderedBitmap != null && patternShader != null) {
        // DST_IN keeps the gradient only where the stamped bitmap has alpha, so colour appears on
        // the stamps that fall under the stroke. Nothing is drawn until buildShader has produced a
        // bitmap.
        paint.setShader(new ComposeShader(gradient, patternShader,
            PorterDuff.Mode.DST_IN));
        canvas.drawPath(path, paint);
      }
    }

  }

  // surface dimenssions
  public void resize(int width, int height) {
    // Fields are set before rebuilding, because buildShader reads width and height from them. The
    // new gradient is centred on the new size and replaces any made by setColors.
    this.width = width;
    this.height = height;
    buildPath(width, height, vertical, shape, pattern);
    buildShader();
    gradient =
        new SweepGradient(width / 2, height / 2, colors, stops);
  }

}
