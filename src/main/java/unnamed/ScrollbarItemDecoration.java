/*
 * Draws a vertical and a horizontal scrollbar, each a track with a thumb, over a RecyclerView. The
 * constructor attaches this object and a pu1 scroll listener to the view. Once animationState is
 * non-zero, b draws whichever bars are flagged visible, each thumb centred on its stored position.
 * setState moves between states 0, 1 and 2, starting fadeIn for any non-zero state and posting
 * hideRunnable after a delay. The two hit tests and computeScrollDelta turn touch positions into
 * thumb checks and scroll distances.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ScrollbarItemDecoration extends oq4 {

    /**
     * Set on the vertical thumb when the state enters 2, and replaced by EMPTY_STATE_SET when it
     * leaves 2.
     */
    public static final int[] PRESSED_STATE_SET = {
            android.R.attr.state_pressed
    };

    public static final int[] EMPTY_STATE_SET = new int[0];

    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    /**
     * These values are in milliseconds. The fade-in lasts 500, hideRunnable is posted 1500 after
     * setState(1) and 1200 after leaving state 2.
     */
    final private int showDuration = 500;
    final private int hideDelay = 1500;
    private static final int DRAGGING_DELAY = 1200;
    private static final int ANIMATION_DELAY = 0;
    public final int minimumLength;
    public final int defaultMargin;
    public final StateListDrawable verticalThumb;
    public final Drawable verticalTrack;
    public final StateListDrawable horizontalThumb;
    public final Drawable horizontalTrack;
    public int verticalThumbLength;
    public int horizontalThumbLength;
    /**
     * verticalDragX is the vertical thumb's centre on the y axis, and horizontalDragY is the
     * horizontal thumb's centre on the x axis. Both b and the hit tests read them this way.
     */
    public int verticalDragX;
    public int horizontalDragY;
    public float horizontalDragFraction;
    public float verticalDragFraction;
    /**
     * The view size seen on the last call to b; a mismatch resets to state 0 and skips drawing for
     * that frame.
     */
    public int recyclerViewWidth;
    public int recyclerViewHeight;

    public boolean verticalVisible;
    public boolean horizontalVisible;
    public RecyclerView recyclerView;

    public int state = 0;
    public int pendingState = 0;
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0, 1);
    /**
     * While this is 0, b draws nothing. fadeIn sets it to 1, but only starts from 0 or 3.
     */
    public int animationState = 0;

    public final HideRunnable hideRunnable = new HideRunnable(this, 7);

    public ScrollbarItemDecoration(
            RecyclerView recyclerView,
            StateListDrawable verticalThumb,
            Drawable verticalTrack,
            StateListDrawable horizontalThumb,
            Drawable horizontalTrack,
            int defaultWidth,
            int minimumLength,
            int defaultMargin
    ) {
        pu1 scrollListener = new pu1(this);
        this.verticalThumb = verticalThumb;
        this.verticalTrack = verticalTrack;
        this.horizontalThumb = horizontalThumb;
        this.horizontalTrack = horizontalTrack;
        // Each size is the larger of defaultWidth and the drawable's intrinsic width. For example
        // 8 and 12 give 12. A drawable with no intrinsic size reports -1, so 8 is used.
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumb.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrack.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumb.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrack.getIntrinsicWidth());
        this.minimumLength = minimumLength;
        this.defaultMargin = defaultMargin;
        // Only the vertical drawables are forced fully opaque here.
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);
        showHideAnimator.addListener(new qu1(this));
        showHideAnimator.addUpdateListener(new UpdateListener(this, 1));
        RecyclerView old = this.recyclerView;
        if (old != recyclerView) {
            if (old != null) {
                ArrayList decorations = old.p;
                qq4 layoutManager = old.m;
                if (layoutManager != null) {
                    layoutManager.c("Cannot remove item decoration during a scroll  or layout");
                }
                decorations.remove(this);
                if (decorations.isEmpty()) {
                    old.setWillNotDraw(old.getOverScrollMode() == 2);
                }
                old.N();
                old.requestLayout();
                RecyclerView rv = this.recyclerView;
                rv.q.remove(this);
                if (rv.r == this) {
                    rv.r = null;
                }
                ArrayList listeners = this.recyclerView.z0;
                if (listeners != null) {
                    listeners.remove(scrollListener);
                }
                this.recyclerView.removeCallbacks(hideRunnable);
            }
            // The view is stored first, then this object is handed to g, added to q, and the
            // scroll listener is passed to h.
            this.recyclerView = recyclerView;
            recyclerView.g(this);
            this.recyclerView.q.add(this);
            this.recyclerView.h(scrollListener);
        }
    }

    /**
     * Converts a finger move along the thumb's range into a scroll distance. For example range
     * {0,100}, from 10 to 30, scrollRange 2000, viewLength 500 gives available 1500 and delta
     * 20/100*1500 = 300.
     */
    public static int computeScrollDelta(float from, float to, int[] range, int scrollRange, int scrollOffset, int viewLength) {
        int rangeLength = range[1] - range[0];
        // With a zero-length range, the float division would give an infinite or NaN delta, so 0
        // is returned instead.
        if (rangeLength != 0) {
            int available = scrollRange - viewLength;
            float delta = (to - from) / rangeLength * available;
            int newOffset = scrollOffset + (int) delta;
            // The move is kept only if the new offset stays within [0, available). With offset
            // 400, the 300 above gives 700 and is kept; with offset 1300 it would give 1600, so 0
            // is returned.
            return newOffset < available && newOffset >= 0 ? (int) delta : 0;
        }
        return 0;
    }

    @Override
    public final void b(Canvas canvas, RecyclerView parent) {
        // A resize records the new size and resets to state 0 instead of drawing with stale
        // geometry.
        if (recyclerViewWidth != this.recyclerView.getWidth() || recyclerViewHeight != this.recyclerView.getHeight()) {
            recyclerViewWidth = this.recyclerView.getWidth();
            recyclerViewHeight = this.recyclerView.getHeight();
            setState(0);
        } else if (animationState != 0) {
            if (verticalVisible) {
                // With width 1080 and thumb width 12, the bar starts at x 1068. A thumb length of
                // 200 centred at 500 gives a top of 400.
                int xPos = recyclerViewWidth - verticalThumbWidth;
                int yPos = verticalDragX - verticalThumbLength / 2;
                verticalThumb.setBounds(0, 0, verticalThumbWidth, verticalThumbLength);
                verticalTrack.setBounds(0, 0, verticalTrackWidth, recyclerViewHeight);
                WeakHashMap viewMap = nf6.a;
                // In right-to-left layout (direction 1), the bar sits at x 0 and the thumb is
                // mirrored by translating by its width and scaling x by -1.
                if (this.recyclerView.getLayoutDirection() == 1) {
                    verticalTrack.draw(canvas);
                    canvas.translate((float) verticalThumbWidth, (float) yPos);
                    canvas.scale(-1, 1);
                    verticalThumb.draw(canvas);
                    canvas.scale(-1, 1);
                    // Each translate and scale is undone in reverse order, so the canvas matrix is
                    // the same afterwards as before.
                    canvas.translate((float) (-verticalThumbWidth), (float) (-yPos));
                } else {
                    canvas.translate((float) xPos, 0);
                    verticalTrack.draw(canvas);
                    canvas.translate(0, (float) yPos);
                    verticalThumb.draw(canvas);
                    canvas.translate((float) (-xPos), (float) (-yPos));
                }
            }

            if (horizontalVisible) {
                int yPos = recyclerViewHeight - horizontalThumbHeight;
                // The thumb spans horizontalDragY minus half its length to plus half. For example
                // a centre of 300 and a length of 100 give 250 to 350.
                int offset = horizontalDragY - horizontalThumbLength / 2;
                horizontalThumb.setBounds(0, 0, horizontalThumbLength, horizontalThumbHeight);
                horizontalTrack.setBounds(0, 0, recyclerViewWidth, horizontalTrackHeight);
                canvas.translate(0, (float) yPos);
                horizontalTrack.draw(canvas);
                canvas.translate((float) offset, 0);
                horizontalThumb.draw(canvas);
                canvas.translate((float) (-offset), (float) (-yPos));
            }
        }
    }

    public final boolean isPointOnHorizontalThumb(float localX, float localY) {
        // A hit needs y inside the bottom strip and x within half a thumb length of
        // horizontalDragY, both ends inclusive.
        if (localY >= recyclerViewHeight - horizontalThumbHeight) {
            int xPos = horizontalDragY;
            int offset = horizontalThumbLength / 2;
            if (localX >= xPos - offset && localX <= offset + xPos) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPointOnVerticalThumb(float localX, float localY) {
        WeakHashMap viewMap = nf6.a;
        int layoutDir = this.recyclerView.getLayoutDirection();
        // In right-to-left layout the hit strip is the left edge; otherwise it is the right edge.
        boolean inLeftThumb = layoutDir == 1 ? localX <= verticalThumbWidth : localX >= recyclerViewWidth - verticalThumbWidth;
        if (inLeftThumb) {
            int xPos = verticalDragX;
            int offset = verticalThumbLength / 2;
            if (localY >= xPos - offset && localY <= offset + xPos) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks compare setToState with the previous state, which is why state is only assigned
     * at the end. Entering 2 cancels any pending hide. Leaving 2 reschedules it at 1200, and
     * entering 1 at 1500. State 0 only invalidates the view.
     */
    public final void setState(int setToState) {
        if (setToState == 2 && state != 2) {
            verticalThumb.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
        }
        if (setToState == 0) {
            recyclerView.invalidate();
        } else {
            fadeIn();
        }

        if (state == 2 && setToState != 2) {
            verticalThumb.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, DRAGGING_DELAY);
        } else if (setToState == 1) {
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, hideDelay);
        }

        state = setToState;
    }

    public final void fadeIn() {
        int localCache = animationState;
        if (localCache != 0) {
            // When animationState is 1 or 2, the running or finished state is left alone. State 3
            // is cancelled and restarted.
            if (localCache != 3) return;
            showHideAnimator.cancel();
        }

        animationState = 1;
        // The animation starts from the current animated value, so a fade that was interrupted
        // partway resumes from that level rather than jumping.
        showHideAnimator.setFloatValues(
                (float) showHideAnimator.getAnimatedValue(), 1.0F
        );
        showHideAnimator.setDuration(showDuration);
        showHideAnimator.setStartDelay(ANIMATION_DELAY);
        showHideAnimator.start();
    }
}
