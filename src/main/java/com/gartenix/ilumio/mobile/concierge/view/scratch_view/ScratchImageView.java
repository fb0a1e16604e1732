/*
 * Overlays the image with an off-screen cover bitmap that touches erase, and measures how much has
 * been erased. onSizeChanged creates the cover at the view's size, fills it with COVER_COLOR and
 * resets the revealed flag. onDraw paints the image first and the cover on top. Touch builds a
 * Path and strokes it onto the cover with a clearing paint on down and on each move. On up or
 * cancel, reportReveal samples the cover and gives the listener the erased share, plus onRevealed
 * at most once per cover, when that share reaches 1.
 */
package com.gartenix.ilumio.mobile.concierge.view.scratch_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image covered by a grey layer that the guest scratches off with a finger. After each stroke
 * the listener is told which part of the image is uncovered (0..1), and once when all of it is.
 */
public class ScratchImageView extends AppCompatImageView {

    public interface IRevealListener {
        void onRevealed(ScratchImageView iv);

        void onRevealPercentChangedListener(ScratchImageView siv, float percent);
    }

    private static final int COVER_COLOR = Color.rgb(0xB0, 0xB8, 0xC0);
    /** The uncovered part is measured on a grid of GRID x GRID points. */
    private static final int GRID = 20;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * ARGB_8888 gives the cover an alpha channel, which erasing sets to 0 and the reveal check
     * reads.
     */
    private Bitmap cover;
    private Canvas coverCanvas;
    private IRevealListener revealListener;
    /**
     * Stops onRevealed from firing more than once for the same cover.
     */
    private boolean revealed;

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CLEAR makes every pixel under the stroke fully transparent, the alpha-0 state that
        // getRevealedPercent counts.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // A 30dp stroke with round caps and joins, so even a tap clears a round dot.
        erasePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are skipped, since a bitmap cannot be created with zero width or height.
        if (w > 0 && h > 0) {
            // A resize replaces the cover, so everything scratched so far is covered again.
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(COVER_COLOR);
            revealed = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null) {
            // Drawn after super.onDraw so that the cover lies over the image.
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverCanvas == null) {
            // Before the first size there is nothing to scratch, and the touch is left unconsumed.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                // A zero-length segment at the touch point, which the round cap still paints, so a
                // plain tap erases.
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The stroke is painted once more on release before the path is cleared;
                // repainting earlier segments with CLEAR changes nothing further.
                coverCanvas.drawPath(path, erasePaint);
                path.reset();
                invalidate();
                reportReveal();
                return true;
            default:
                // Other actions are consumed without drawing.
                return true;
        }
        // Reached only after down and move; the whole path so far is painted again on every move.
        coverCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    /** Share of the grid points no longer covered. */
    public float getRevealedPercent() {
        if (cover == null) {
            return 0f;
        }
        int uncovered = 0;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                // Samples the centre of each grid cell: on a 400px-wide cover, i = 0 gives x = 10
                // and i = 19 gives x = 390.
                int x = (int) ((i + 0.5f) * cover.getWidth() / GRID);
                int y = (int) ((j + 0.5f) * cover.getHeight() / GRID);
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    uncovered++;
                }
            }
        }
        // A share of 1 requires all 400 sample points to be transparent.
        return uncovered / (float) (GRID * GRID);
    }

    private void reportReveal() {
        // Without a listener the cover is not sampled, and the revealed flag stays false.
        if (revealListener == null) {
            return;
        }
        float percent = getRevealedPercent();
        revealListener.onRevealPercentChangedListener(this, percent);
        if (!revealed && percent >= 1f) {
            revealed = true;
            revealListener.onRevealed(this);
        }
    }
}
