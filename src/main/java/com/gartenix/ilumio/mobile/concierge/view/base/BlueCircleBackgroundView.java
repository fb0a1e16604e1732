/*
 * Draws a circle broken into four short arcs as a view background. Line colour and width come from
 * XML attributes when inflated from a layout. init turns them into a stroke Paint that onDraw
 * reuses. setLineColor changes the colour by rebuilding that paint.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;

public class BlueCircleBackgroundView extends View {

  private int lineColor;
  private int lineWidth;
  private Paint linePaint;
  /**
   * Reused on every draw so onDraw does not allocate a new rectangle each frame.
   */
  private RectF drawingRect = new RectF();


  /**
   * Without attributes, lineColor and lineWidth keep their field defaults of 0, so the paint is
   * built with colour 0 and stroke width 0.
   */
  public BlueCircleBackgroundView(Context context) {
    super(context);
    init();
  }

  public BlueCircleBackgroundView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initFromAttrs(context, attrs);
    init();
  }

  public BlueCircleBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initFromAttrs(context, attrs);
    init();
  }

  private void initFromAttrs(Context context, AttributeSet attrs) {
    TypedArray styles = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BlueCircleBackgroundView, 0, 0);

    try {
      lineColor = styles.getColor(R.styleable.BlueCircleBackgroundView_bcbv_line_color, Color.BLUE);
      // The fallback is 10 pixels, not density-scaled, because getDimensionPixelSize returns its
      // default unchanged.
      lineWidth = styles.getDimensionPixelSize(R.styleable.BlueCircleBackgroundView_bcbv_line_width, 10);
    } finally {
      styles.recycle();
    }
  }

  private void init() {
    linePaint = new Paint();
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setAntiAlias(true);
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(lineWidth);
  }

  public void setLineColor(int lineColor) {
    this.lineColor = lineColor;
    // Rebuilds the whole paint from the current fields, so the existing lineWidth is carried over
    // with the new colour.
    init();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The arcs follow the oval inscribed in the full view bounds, so a non-square view yields an
    // ellipse.
    drawingRect.set(0, 0, this.getWidth(), this.getHeight());

    // Canvas angles start at three o'clock and run clockwise. Starts of 30, 120, 210 and 300 with
    // a 30 degree sweep give four arcs spaced 90 degrees apart, covering 120 of 360 degrees with
    // 60 degree gaps.
    canvas.drawArc(drawingRect, 30f, 30f, false, linePaint);
    canvas.drawArc(drawingRect, 120f, 30f, false, linePaint);
    canvas.drawArc(drawingRect, 210f, 30f, false, linePaint);
    canvas.drawArc(drawingRect, 300f, 30f, false, linePaint);
  }
}
