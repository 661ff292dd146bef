/*
 * Gathers app start-up work behind one static entry point; the private constructor stops instances
 * being made.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Work done once when the app starts, from App.onCreate: initializes Firebase with the options
 * in the app's string resources.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void initialize(Application app) {
        FirebaseApp.initializeApp(app);
    }
}
