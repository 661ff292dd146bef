/*
 * Posts system notifications and sends a tap on them to a chosen screen. sendNotificationFSM reads
 * a message's data map and saves it as a Notificacao through SharedUtil. It then picks a target
 * activity from the acao value and posts the notification. showSimpleNotification posts a plain
 * title and message that opens the queue screen or home. Both public methods first assign the
 * shared mNotificationManager from the given context and then call criarCanal, which reads that
 * field, so the channel exists before notify on API 26+.
 */
package br.gov.ba.sacdigital.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.gov.ba.sacdigital.Avaliacao.AvaliacaoActivity;
import br.gov.ba.sacdigital.DetalheNotificacoes.DetalheNotificacaoActivity;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.FilaAtendimento.FilaAtendimentoActivity;
import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.Splash.SplashActivity;
import br.gov.ba.sacdigital.WebView.WebViewActivity;
import br.gov.ba.sacdigital.util.SharedUtil;

import java.util.Map;

public class NotificationCustomUtil {

    // ações
    public static final String ACAO_LINK = "link";
    public static final String ACAO_SERVICO = "servico";
    public static final String ACAO_AVALIACAO = "avaliacao";
    /**
     * Matching in the switch is case-sensitive, so an acao of "marketing" does not equal this
     * value and falls to the default branch, which opens HomeActivity.
     */
    public static final String ACAO_CAMPANHA = "Marketing";

    /**
     * Same string as ACAO_LINK, so in sendNotificationFSM a "link" acao is always handled by the
     * ACAO_LINK branch.
     */
    public static final String ACAO_AVATAR = "link";

    public static int TIPO_ACOMPANHAMENTO_SENHA = 1;

    /**
     * Shared by all three methods. Each public method reassigns it from its own Context and
     * criarCanal then reads it, so criarCanal must run only after that assignment.
     */
    private static NotificationManager mNotificationManager;

    public static void sendNotificationFSM(Context context, Map<String, String> data) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String title = data.get("titulo");
        String message = data.get("conteudo");
        String link = data.get("link");
        String tipo = data.get("acao");
        String cod = data.get("codigo");

        // Saved before the routing below, so every received message is stored whatever its acao,
        // including null.
        Notificacao not = new Notificacao(title, message, link, tipo, cod);
        SharedUtil.addNotificacoes(context, not);

        Intent intent;
        // The same value is also the notification id passed to notify. Distinct values keep an
        // earlier notification and its PendingIntent from being replaced, which
        // FLAG_UPDATE_CURRENT would do for an equal intent and request code.
        int requestCode = AndroidSystemUtil.randInt();

        Log.i("Scriptmsg", "Titulo: " + title);
        Log.i("Scriptmsg", "Message: " + data.toString());

        // A missing acao opens SplashActivity. A present but unrecognised one, for example
        // "promo", opens HomeActivity with no extras.
        if (tipo != null) {
            switch (tipo) {
                case ACAO_LINK:
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("LINK", link);
                    intent.putExtra("TITULO", title);
                    // NOT is set to true in each of the four matched branches, but not on the home
                    // or splash intents.
                    intent.putExtra("NOT", true);
                    break;

                case ACAO_SERVICO:
                    intent = new Intent(context, DetalheServicoActivity.class);
                    intent.putExtra("COD", cod);
                    intent.putExtra("NOT", true);
                    break;

                case ACAO_AVALIACAO:
                    intent = new Intent(context, AvaliacaoActivity.class);
                    intent.putExtra("COD", cod);
                    // Here TITULO carries the message body, not the title as in the link branch.
                    intent.putExtra("TITULO", message);
                    intent.putExtra("NOT", true);
                    break;

                case ACAO_CAMPANHA:
                    //Intent de campanha
                    intent = new Intent(context, DetalheNotificacaoActivity.class);
                    // Passes the same Notificacao object that was just stored through SharedUtil.
                    intent.putExtra("NOTIFICACAO", not);
                    intent.putExtra("NOT", true);
                    break;

                default:
                    intent = new Intent(context, HomeActivity.class);
            }
        } else {
            intent = new Intent(context, SplashActivity.class);
        }

        // From Android 12 an app that targets it must say whether the PendingIntent is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Placed after mNotificationManager is assigned at the top of the method, because
        // criarCanal reads that field.
        criarCanal();

        // The channel id below must equal criarCanal's channelId, because on API 26+ a
        // notification posted to a channel that does not exist is not shown. PRIORITY_HIGH
        // applies only below API 26, where channel importance does not exist.
        Notification notifyBuilder = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setChannelId("my_channel_01")
                .setContentText(message).build();

        mNotificationManager.notify(requestCode, notifyBuilder);
    }

    /**
     * Registers the high-importance channel used by both notify paths. Creating a channel whose id
     * already exists updates only its name and description, not its importance, lights or
     * vibration, so edits to those values here do not reach devices where the channel was already
     * created.
     */
    private static void criarCanal() {
        // Channels exist only from API 26. Below that this does nothing, and the builders' sound,
        // priority and vibrate settings apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "my_channel_01";
            String channelName = "notification_name";
            String channelDescription = "notification_description";
            int channelImportance = NotificationManager.IMPORTANCE_HIGH; //Set the notification importance level

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, channelImportance);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);

            notificationChannel.enableVibration(true);

            // Timings are in milliseconds and alternate off and on: wait 100, vibrate 200, pause
            // 300, vibrate 400, and so on.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * tipo_not equal to TIPO_ACOMPANHAMENTO_SENHA opens the queue screen. Any other value
     * opens home.
     */
    public static void showSimpleNotification(Context context, String title, String message, int tipo_not) {

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        Intent intent;
        int requestCode = AndroidSystemUtil.randInt();

        Log.i("Scriptmsg", "Titulo: " + title);
        Log.i("Scriptmsg", "Message: " + message);

        if (tipo_not == TIPO_ACOMPANHAMENTO_SENHA) {
            intent = new Intent(context, FilaAtendimentoActivity.class);
        } else {
            intent = new Intent(context, HomeActivity.class);
            // Starts home as the root of a fresh task and clears activities already in it. The
            // queue intent gets no such flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        criarCanal();
        int notificationColor = context.getResources().getColor(R.color.colorPrimary);

        // BigTextStyle lets the expanded notification show the whole message, while setContentText
        // gives the collapsed one-line form.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setTicker("ba.gov.br")
                .setChannelId("my_channel_01")
                .setContentTitle(title)
                .setColor(notificationColor)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true);

        notificationBuilder.setContentIntent(pendingIntent);

        notification = notificationBuilder.build();
        // Set on the built object. Below API 26 it waits 150 ms, vibrates 300, pauses 150 and
        // vibrates 600. On API 26+ the channel's pattern from criarCanal applies instead.
        notification.vibrate = new long[]{150, 300, 150, 600};
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        mNotificationManager.notify(requestCode, notification);
    }
}
