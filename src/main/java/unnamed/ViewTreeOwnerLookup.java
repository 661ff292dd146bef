/*
 * Defines a static composition local for a ViewTreeOwner and a lookup that finds the nearest owner
 * for the current composition. A null value read from the local counts as absent. The lookup
 * returns the first owner it finds, or null when every source misses. Each branch calls V on the
 * composer with its own integer key and then p(false).
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewTreeOwnerLookup {
    public static final StaticLocal LocalViewTreeOwner;

    static {
        // The local's default comes from ComposeNodeApplier.DEFAULT_VALUE.
        LocalViewTreeOwner = new StaticLocal(ComposeNodeApplier.DEFAULT_VALUE);
    }

    // Looks up the owner in the composition, then in the view tree tags, then among the wrapped contexts.
    public static ViewTreeOwner findViewTreeOwner(ComposeContext composeContext) {
        ViewTreeOwner found;
        aq0 composer = (aq0) composeContext;
        ViewTreeOwner owner = (ViewTreeOwner) composer.j(LocalViewTreeOwner);
        if (owner == null) {
            composer.V(544166745);
            // The start view is read from a composition local of the Compose UI platform and may
            // be null, which skips the walk.
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            while (true) {
                if (view != null) {
                    // Each view's tag is read under a fixed key, and a tag of any other type
                    // counts as no owner.
                    Object tag = view.getTag(2131296804);
                    if (tag instanceof ViewTreeOwner) {
                        found = (ViewTreeOwner) tag;
                    } else {
                        found = null;
                    }
                    if (found == null) {
                        // The walk climbs through parents only while they are Views. A parent that
                        // is not a View ends it with no owner.
                        ViewParent parent = ViewTreeUtils.parentOf(view);
                        View parentView = parent instanceof View ? (View) parent : null;
                        if (parentView != null) {
                            view = parentView;
                        } else {
                            view = null;
                        }
                    } else {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            owner = found;
            composer.p(false);
        } else {
            composer.V(544164296);
            composer.p(false);
        }
        if (owner == null) {
            composer.V(544168748);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Context ownerContext = null;
            // ContextWrapper layers are unwrapped through getBaseContext until one implements
            // ViewTreeOwner. The loop stops at the first context that is not a ContextWrapper, so
            // such a context is never returned even if it implements ViewTreeOwner.
            while (context instanceof ContextWrapper) {
                if (context instanceof ViewTreeOwner) {
                    ownerContext = context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // ownerContext stays null when no wrapper matched, and null is then returned.
            ViewTreeOwner contextOwner = (ViewTreeOwner) ownerContext;
            composer.p(false);
            return contextOwner;
        }
        composer.V(544164377);
        composer.p(false);
        return owner;
    }
}
