/*
 * Drives a logout from HomeActivity's side menu after seeding a logged-in state. The seeded state
 * holds the gov.br flag, one stored notification, a push registration id in the HomeActivity
 * preferences and a matching device record on the BackEnd server. The test then checks both sides
 * of the logout: the server's device list, the local token, user and notifications, the drawer
 * header, the gov.br logout page loaded into the screen's WebView, and the gov.br flag.
 */
package br.gov.ba.sacdigital.Home;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities.SessionStorage;
import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log out from Home's side menu, after a gov.br login: the push token is deleted on the
 * server, the user, token and notifications are cleared and the gov.br session is ended.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLogoutTest {

    /**
     * The rule gives each test its own BackEnd; this test both seeds its server.state and reads it
     * back after the logout.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    @Test
    public void logoutClearsTheSessionAndThePushToken() {
        Context context = ApplicationProvider.getApplicationContext();
        // All seeding comes before HomeActivity is built below, so the screen is created with a
        // session to end.
        backEnd.logIn(context);
        SessionStorage.setIsGovBrAquired(context, "true");
        SharedUtil.addNotificacoes(context, new Notificacao("Aviso", "Texto", "", "", "1"));
        // commit() writes synchronously, so the id is stored before the activity is built; it
        // equals the token of the device record added next, which gives the server one record to
        // delete.
        context.getSharedPreferences("HomeActivity", Context.MODE_PRIVATE).edit()
                .putString("registration_id", "push-123").commit();
        JsonObject dispositivo = new JsonObject();
        dispositivo.addProperty("cpf", BackEnd.SEED_CPF);
        dispositivo.addProperty("token", "push-123");
        dispositivo.addProperty("plataforma", "Android");
        backEnd.server.state.array("dispositivos").add(dispositivo);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // Performing nav_5 opens the confirmation dialog, whose bt_positive is clicked next; the
        // same item is later expected to be hidden.
        drawer.getMenu().performIdentifierAction(R.id.nav_5, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
        // The logout talks to the server asynchronously, so nav_5 turning invisible is the signal
        // waited on before any assertion runs.
        BackEnd.await(() -> !drawer.getMenu().findItem(R.id.nav_5).isVisible());

        // The single seeded device, matched by the seed CPF and the stored token, must be gone.
        assertEquals(0, backEnd.server.state.array("dispositivos").size());
        // Cleared token and user read back as empty strings, while the notifications read back as
        // null.
        assertEquals("", SharedUtil.getTokenSessioN1(home).getAccess_token());
        assertEquals("", SharedUtil.getGenericSorage(home, "usuario"));
        assertNull(SharedUtil.getNotificacoes(home));
        assertEquals(home.getString(R.string.drawer_visitor_name),
                ((TextView) drawer.getHeaderView(0).findViewById(R.id.tv_nome)).getText().toString());
        // The gov.br session is ended by loading the logout page with the URI-encoded callback as
        // post_logout_redirect_uri; Robolectric loads no page, so the shadow's last loaded URL is
        // what is checked.
        WebView govBr = home.findViewById(R.id.webviewgovbrd);
        assertEquals("http://localhost:18089/govbr/logout?post_logout_redirect_uri="
                + Uri.encode("http://localhost:18089/govbr/callback"), shadowOf(govBr).getLastLoadedUrl());
        assertFalse("true".equals(SessionStorage.isGovBrAquired(home)));
    }
}
