/*
 * Drives SplashActivity under Robolectric against the stub back end, with one test per outcome of
 * its start-up check: Home opened with the service catalogue cached, the block screen while the
 * server reports itself unavailable, the update dialog for the reported version, and the offline
 * screen when no network is active. Each test edits the stub's serverinfo state or the shadow
 * ConnectivityManager before start() creates the activity, because the check begins during setup.
 * BackEnd.await then steps the main looper until the asynchronous answer has produced the expected
 * view or started activity.
 */
package br.gov.ba.sacdigital.Splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.util.SharedUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start. The splash checks the server's status and then opens Home, shows the block
 * screen with the server's message, or asks for the update.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * setup() runs create, start and resume, so the start-up check is already under way when this
     * returns, while its answer arrives later on the main looper.
     */
    private SplashActivity start() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    @Test
    public void opensHomeAndCachesTheCatalogue() {
        SplashActivity splash = start();
        // Peeks rather than gets, so the intent stays queued for getNextStartedActivity below.
        BackEnd.await(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Polls storage too instead of reading it once: the test requires that the cached
        // catalogue eventually holds the seeded service name.
        BackEnd.await(() -> SharedUtil.getGenericSorage(splash, splash.getString(R.string.chaveTodosServicos)).contains("Renovação da CNH"));
    }

    @Test
    public void serverClosedShowsTheBlockScreenWithItsMessage() {
        // Set before start() so the status served during setup already reports the server as
        // closed.
        backEnd.server.state.object("serverinfo").addProperty("isServerAvailableAndroid", false);
        SplashActivity splash = start();
        View block = splash.findViewById(R.id.block_screen);
        BackEnd.await(() -> block.getVisibility() == View.VISIBLE);

        TextView message = block.findViewById(R.id.block_message);
        assertEquals("O SAC Digital está em manutenção. Tente novamente mais tarde.", message.getText().toString());
        // getNextStartedActivity also removes the intent it returns; null here shows the block
        // screen stopped the flow before Home.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Retry once the server is open again: the splash goes on to Home.
        backEnd.server.state.object("serverinfo").addProperty("isServerAvailableAndroid", true);
        // The retry runs the check again, now against the reopened state set just above.
        block.findViewById(R.id.block_try_again).performClick();
        BackEnd.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Checked only after Home is started: a successful retry leaves the block screen hidden.
        assertEquals(View.GONE, block.getVisibility());
    }

    @Test
    public void olderVersionAsksForTheUpdateAndStops() {
        // The stub reports this version on the next serverinfo request, and the test expects the
        // splash to answer it with the update dialog.
        backEnd.server.state.object("serverinfo").addProperty("androidVersion", "1.10.0");
        SplashActivity splash = start();
        BackEnd.await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The label is not looked up by id; findText walks the dialog's decor view for its exact
        // text.
        assertNotNull(findText(dialog.getWindow().getDecorView(), splash.getString(R.string.splash_new_version_label)));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheOfflineScreenUntilTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so it can be restored for the retry; with null the shadow reports no active
        // network.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity splash = start();
        View offline = splash.findViewById(R.id.offline_screen);
        // Asserted right after setup with no await, so the offline screen appears synchronously,
        // before any request.
        assertEquals(View.VISIBLE, offline.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        offline.findViewById(R.id.internet_try_again).performClick();
        assertEquals(View.GONE, offline.getVisibility());
        BackEnd.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Shows that the retry reached the stub: its request log is no longer empty.
        assertFalse(backEnd.server.requests().isEmpty());
    }

    @Test
    public void retryAfterTheNetworkIsBackStillHonoursTheServerBlock() {
        // Server closed and network off at start, so the retry is the first path to receive the
        // server's answer.
        backEnd.server.state.object("serverinfo").addProperty("isServerAvailableAndroid", false);
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start();

        shadowOf(cm).setActiveNetworkInfo(online);
        splash.findViewById(R.id.internet_try_again).performClick();
        View block = splash.findViewById(R.id.block_screen);
        // Waits for either outcome, so a wrong navigation to Home ends the wait at once and fails
        // the assertions below instead of timing out.
        BackEnd.await(() -> block.getVisibility() == View.VISIBLE || shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(View.VISIBLE, block.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; contentEquals
     * compares against any CharSequence, spanned or not. Returns null when nothing matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
