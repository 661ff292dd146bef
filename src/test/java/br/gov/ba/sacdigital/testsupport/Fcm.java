/*
 * Drives MyFirebaseMessagingService directly under Robolectric, with a freshly created service on
 * each call. push builds a RemoteMessage from name/value pairs, lets the service handle it, then
 * checks the newest notification held by the shadow NotificationManager: its PendingIntent must be
 * immutable and must target the expected activity. newToken only hands a token to onNewToken.
 */
package br.gov.ba.sacdigital.testsupport;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import br.gov.ba.sacdigital.util.firebase.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Firebase Cloud Messaging's part: delivers pushes and new tokens to the app's messaging
 * service, as FCM does on a device.
 */
public final class Fcm {

    private Fcm() {
    }

    /**
     * A new service is built and created on every call, so no service instance is shared between
     * push and newToken calls.
     */
    private static MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * Delivers a push with these data fields (name, value, ...) and returns the intent that its
     * notification's tap opens, once it is seen to open this screen.
     */
    public static Intent push(Class<? extends Activity> tela, String... campos) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sacdigital@fcm.googleapis.com");
        // The fields must come in pairs; an odd count such as ("tipo", "x", "id") throws
        // ArrayIndexOutOfBoundsException at i = 2, when campos[3] is read.
        for (int i = 0; i < campos.length; i += 2) {
            message.addData(campos[i], campos[i + 1]);
        }
        MyFirebaseMessagingService service = service();
        service.onMessageReceived(message.build());
        List<Notification> postadas = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Notifications from earlier pushes in the same test stay in the list, so only the newest
        // one is checked; if none was posted, get(-1) throws.
        Notification ultima = postadas.get(postadas.size() - 1);
        // Android 12+ refuses a PendingIntent that does not say whether it is mutable.
        assertTrue(shadowOf(ultima.contentIntent).isImmutable());
        Intent toque = shadowOf(ultima.contentIntent).getSavedIntent();
        // An intent with no explicit component fails here with a NullPointerException rather than
        // with an assertion message.
        assertEquals(tela.getName(), toque.getComponent().getClassName());
        return toque;
    }

    public static void newToken(String token) {
        service().onNewToken(token);
    }
}
