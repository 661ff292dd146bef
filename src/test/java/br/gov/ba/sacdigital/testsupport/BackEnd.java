package br.gov.ba.sacdigital.testsupport;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.API.SessionControl;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.stub.StubServer;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.koin.core.context.GlobalContext;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stub back end for tests, as a rule ({@code @Rule public BackEnd backEnd = new BackEnd();}):
 * started once per JVM on the port the app's settings point at, and put back to its seed data
 * before each test. It also forgets what outlives one test's application: the app's cached
 * clients and sessions, and the Koin context that App starts.
 */
public class BackEnd extends ExternalResource {

    /** CPF and password of the user registered in stub-seed.json. */
    public static final String SEED_CPF = "52998224725";
    public static final String SEED_PASSWORD = "Senha@123";

    private static StubServer running;

    /** The stub back end, to read or change its state. */
    public StubServer server;

    /** Like ExternalResource, but Koin is stopped even when before() fails, so the next test's App can start it. */
    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    before();
                    base.evaluate();
                } finally {
                    after();
                }
            }
        };
    }

    @Override
    protected void before() throws Throwable {
        synchronized (BackEnd.class) {
            // Another test run on this machine may hold the port for a while: wait for it.
            for (long end = System.currentTimeMillis() + 600_000; running == null; ) {
                try {
                    running = StubServer.start(StubServer.DEFAULT_PORT);
                } catch (java.net.BindException e) {
                    if (System.currentTimeMillis() > end) throw e;
                    Thread.sleep(2_000);
                }
            }
        }
        server = running;
        server.reset();
        RetrofitConection.getInstance(ApplicationProvider.getApplicationContext(), RetrofitConection.SEMNIVEL).clear();
        SessionControl.instance = null;
        br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection.getInstance(ApplicationProvider.getApplicationContext(), br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection.NIVEL0).clear();
        br.gov.ba.sacdigital.respbuilder.api.SessionControl.instance = null;
        // FileProvider caches its roots, which name the previous test's folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Override
    protected void after() {
        try {
            // A call still under way would hand its answer to the next test's screens: its
            // callback is posted while this test's main looper, cleared after it, still runs.
            long end = System.currentTimeMillis() + 10_000;
            while (callsUnderWay() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    /** Runs the main looper until the app's HTTP calls are answered and their callbacks have run. */
    public static void awaitAnswers() {
        await(() -> callsUnderWay() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls of the app's two HTTP clients (its own and respbuilder's) not yet answered. */
    private static int callsUnderWay() {
        int count = 0;
        for (Object connection : new Object[] {
                ReflectionHelpers.getStaticField(RetrofitConection.class, "instance"),
                ReflectionHelpers.getStaticField(br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection.class, "instance")}) {
            if (connection == null) continue;
            Retrofit retrofit = ReflectionHelpers.getField(connection, "retrofit");
            Dispatcher dispatcher = client(retrofit.callFactory()).dispatcher();
            count += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        }
        return count;
    }

    /** The client behind a call factory: respbuilder's wraps its client to tag each call with its level. */
    private static OkHttpClient client(Object factory) {
        if (factory instanceof OkHttpClient) return (OkHttpClient) factory;
        for (Field campo : factory.getClass().getDeclaredFields()) {
            if (campo.getType() == OkHttpClient.class) return ReflectionHelpers.getField(factory, campo.getName());
        }
        throw new IllegalStateException("no OkHttpClient in " + factory);
    }

    /**
     * Leaves the seed user logged in, as the app does after a login: the level 1 token it is
     * given and the stored profile.
     */
    public void logIn(Context context) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", server.state.newToken(SEED_CPF));
        token.addProperty("token_type", "Bearer");
        SharedUtil.saveTokenSessioN1(context, new Gson().fromJson(token, SessionOauth.class));
        SharedUtil.saveGenericSorage(context, StubServer.GSON.toJson(server.state.publicUser(SEED_CPF)), "usuario");
    }

    /**
     * Runs the main looper, where Retrofit delivers its callbacks and the app's timers run, moving
     * its clock on, until the condition holds; at most thirty seconds of real time (a loaded
     * machine runs the first tests of a JVM slowly).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
