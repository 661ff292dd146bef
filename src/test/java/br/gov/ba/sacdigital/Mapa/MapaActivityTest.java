/*
 * Tests MapaActivity, which shows on a map the posts serving the service code in its intent, lists
 * them behind a search field, and offers each post's route and actions. start builds the activity,
 * lets the map fragment attach, hands onMapReady a map backed by FakeMap and waits for three
 * markers. The tests then read FakeMap's marker titles and its info window. A granted permission
 * plus a simulated position decide which post is named nearest. A post without geolocation gets no
 * marker. The search narrows the list, and a tap opens that post's window; the route button starts
 * a chooser and an action button returns a result.
 */
package br.gov.ba.sacdigital.Mapa;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.FakeMap;

import com.google.android.gms.maps.MapFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map of the posts that serve a service, its search and the posts' actions. The map
 * itself comes from FakeMap, as the Maps SDK delivers none under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class MapaActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Records what the activity draws: the marker titles in the order they are added, and the info
     * window view.
     */
    private final FakeMap map = new FakeMap();

    /** Opens the map as the service detail does and lets the SDK deliver the map. */
    private MapaActivity start() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MapaActivity.class);
        intent.putExtra("COD_SERVICO", "101");
        MapaActivity a = Robolectric.buildActivity(MapaActivity.class, intent).setup().get();
        // Advancing the main looper by 300 ms lets pending and delayed posts run before the map
        // fragment is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(a.getFragmentManager().findFragmentById(R.id.map) instanceof MapFragment);
        // The Maps SDK never calls back here, so onMapReady is called directly with a map wrapping
        // the FakeMap.
        a.onMapReady(FakeMap.create(map));
        // Three markers, one per seeded post with coordinates, mean the posts have arrived and
        // been drawn.
        BackEnd.await(() -> map.markers.size() == 3);
        return a;
    }

    @Test
    public void listsThePostsAndNamesTheNearest() {
        Application app = ApplicationProvider.getApplicationContext();
        // Both location permissions are granted and a network fix is simulated before start, so a
        // position is available when the activity builds the map.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location aqui = new Location(LocationManager.NETWORK_PROVIDER);
        aqui.setLatitude(-12.9740);
        aqui.setLongitude(-38.5110);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(aqui);

        start();
        // The markers keep the server's order, not distance order; the nearest post is the one
        // whose info window is shown.
        assertEquals(Arrays.asList("SAC Barra", "SAC Comércio", "SAC Feira de Santana"), map.markers);
        assertEquals("SAC Comércio", ((TextView) map.infoWindow.findViewById(R.id.tv_titulo)).getText().toString());
    }

    @Test
    public void aPostWithoutGeolocationIsLeftOffTheMap() {
        // A copy of the first post, minus geolocalizacao and with a new id, code and name; the
        // markers must still be only the three seeded posts.
        JsonObject semMapa = backEnd.server.state.array("postos").get(0).getAsJsonObject().deepCopy();
        semMapa.remove("geolocalizacao");
        semMapa.addProperty("id", "4");
        semMapa.addProperty("codigo", "4");
        semMapa.addProperty("nome", "SAC Sem Mapa");
        backEnd.server.state.array("postos").add(semMapa);

        start();
        assertEquals(Arrays.asList("SAC Barra", "SAC Comércio", "SAC Feira de Santana"), map.markers);
    }

    @Test
    public void searchNarrowsThePostsWhoseActionsAndRouteAreOffered() {
        MapaActivity a = start();
        ((EditText) a.findViewById(R.id.ed_search_Postos)).setText("barra");
        RecyclerView lista = a.findViewById(R.id.rc_opcoes);
        // Measuring and laying out by hand makes the RecyclerView create its child rows, so
        // getChildAt can reach them.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 1920);
        assertEquals(1, lista.getAdapter().getItemCount());
        // Tapping the filtered row opens that post's info window on the map.
        lista.getChildAt(0).findViewById(R.id.ll_opcao_posto).performClick();

        assertEquals("SAC Barra", ((TextView) map.infoWindow.findViewById(R.id.tv_titulo)).getText().toString());

        // "How to get there" offers the navigation apps for the post's coordinates.
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:-12.9997,-38.5128?q=" + Uri.encode("-12.9997,-38.5128")));
        // The chooser needs an app able to handle the geo intent, so a resolve entry is registered
        // for exactly the intent the route button builds from the post's coordinates.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.mapas";
        app.activityInfo.name = "Mapas";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(geo, app);
        // ll_botoes2 is the route button; it starts a chooser that wraps the geo intent.
        a.findViewById(R.id.ll_botoes2).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(geo.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        // The first action is the first child of the first row inside ll_botoes.
        Button acao = (Button) ((LinearLayout) ((LinearLayout) a.findViewById(R.id.ll_botoes)).getChildAt(0)).getChildAt(0);
        assertEquals("Emitir DAE", acao.getText().toString());
        acao.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The action finishes the activity with RESULT_OK and returns the post's action path, with
        // the post id, in the permiteDAE extra.
        assertEquals("/api/ocorrencia/v1/dae?posto=1", shadowOf(a).getResultIntent().getStringExtra("permiteDAE"));
    }
}
