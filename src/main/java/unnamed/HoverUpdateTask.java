/*
 * No-arg task bound to a HoverView. Kind 0 reacts to the view's last motion event, and any other
 * kind returns HoverView.resolveHover for the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class HoverUpdateTask extends AbstractIntTask implements CollectorCallback {
	public final int kind;
	public final HoverView view;
	public HoverUpdateTask(HoverView view, int kind) {
		super(0);
		this.kind = kind;
		this.view = view;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		HoverView view = this.view;

		switch (kind) {
			case 0: {
				MotionEvent event = view.previousMotionEvent;
				if (event != null) {
					int actionMasked = event.getActionMasked();
					// Hover move or hover enter
					if (actionMasked == 7 || actionMasked == 9) {
						// On a hover event the time is stamped and hoverExitRunnable is posted to
						// the view. Other events, or a null event, return Unit with nothing
						// changed.
						view.lastHoverTime = SystemClock.uptimeMillis();
						view.post(view.hoverExitRunnable);
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				return HoverView.resolveHover(view);
			}
		}
	}
}
