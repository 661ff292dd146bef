/*
 * Holder that carries only a DrawableState: it exposes no drawable, keeps no callback beyond a
 * null check, and has nothing to release.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHolder extends DrawableHolderBase{
	public final DrawableState state;
	public DrawableHolder(DrawableState state){
		this.state = state;
	}

	@Override
	public final DrawableState getState() {
		return state;
	}

	@Override
	public final Drawable getDrawable() {
		return null;
	}

	@Override
	public final void setCallback(Drawable.Callback callback) {
		// getClass() throws NullPointerException for a null callback; the callback is not stored.
		callback.getClass();
	}

	@Override
	public final void release(){
	}
}
