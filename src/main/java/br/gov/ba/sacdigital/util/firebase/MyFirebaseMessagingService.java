/*
 * Bridges Firebase Cloud Messaging into the app. Each incoming push is handed, as its data map
 * only, to NotificationCustomUtil, which builds the notification. Each new push token is saved to
 * the private "HomeActivity" preferences under "registration_id", the same pair
 * AndroidSystemUtil.getRegistrationId reads back.
 */
package br.gov.ba.sacdigital.util.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import br.gov.ba.sacdigital.util.notification.NotificationCustomUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives pushes and new push tokens from Firebase Cloud Messaging (registered in the manifest
 * for com.google.firebase.MESSAGING_EVENT).
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The push's fields (titulo, conteudo, link, acao, codigo) come in its data map.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is passed on, so a notification block the message may carry is not
        // read here.
        NotificationCustomUtil.sendNotificationFSM(this, remoteMessage.getData());
    }

    /**
     * Stored where AndroidSystemUtil.getRegistrationId reads it: the next login sends it to the
     * server (ConectionUtilToken).
     */
    @Override
    public void onNewToken(String token) {
        SharedPreferences.Editor editor = getSharedPreferences("HomeActivity", Context.MODE_PRIVATE).edit();
        editor.putString("registration_id", token);
        // commit writes synchronously, so the token is on disk before this callback returns.
        editor.commit();
    }
}
