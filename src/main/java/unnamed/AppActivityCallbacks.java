/*
 * Counts started activities. onActivityStarted adds one and onActivityStopped removes one,
 * starting from the value the constructor receives, and every other lifecycle callback does
 * nothing. A count above zero means at least one activity is in the started state, provided the
 * initial value matched.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks registered by App: keeps the number of started activities, from
 * the count it is given.
 */
public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The count stays correct only if the constructor's value already includes the activities
     * started before registration.
     */
    private int atividadesIniciadas;

    public AppActivityCallbacks(Application app, int atividadesIniciadas) {
        this.atividadesIniciadas = atividadesIniciadas;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        atividadesIniciadas++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        atividadesIniciadas--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
