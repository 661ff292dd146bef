/*
 * Draws the view's text on top of a filled circle with a coloured ring. draw first paints a full
 * disc in the stroke colour, then a smaller disc in the solid colour inset by strokeWidth, and
 * only then lets the text view draw its text over both. The three setters fill the fields that
 * draw reads, so they should be called before the view is drawn.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircularTextView extends AppCompatTextView {
    private float strokeWidth;
    int strokeColor;
    int solidColor;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint circleFill = new Paint();
        circleFill.setColor(solidColor);
        circleFill.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        // The larger side becomes the diameter. A 40x60 view gives diameter 60 and radius 30, with
        // the circle centred at (30,30).
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;

        this.setHeight(diameter);
        this.setWidth(diameter);

        canvas.drawCircle(radius, radius, radius, strokePaint);
        // Shrinking this disc by strokeWidth leaves the outer disc visible only as a ring of that
        // width.
        canvas.drawCircle(radius, radius, radius - strokeWidth, circleFill);
        // Called last so the text is painted over the circles rather than hidden by them.
        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels with the screen density, so 2 dp at density 3.0 gives a 6.0 px
        // ring.
        strokeWidth = (float) dp * scale;
    }

    public void setStrokeColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(int color){
        this.solidColor = color;
    }
}
