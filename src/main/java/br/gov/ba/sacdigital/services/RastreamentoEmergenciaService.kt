/*
 * Runs an emergency location-tracking foreground service. onCreate shows an ongoing low-priority
 * notification. Each start command records the start time and registers a high-accuracy location
 * callback, replacing any earlier one. enviarLocalizacao sends coordinates with both start
 * timestamps through the repository. A suspend reply marks the service as ended by the backend and
 * stops it, while error replies and exceptions only log and keep tracking. onDestroy uses that
 * flag to separate expected stops from unexpected ones, reporting the latter, then unregisters
 * location updates and cancels the coroutine scope.
 */
package br.gov.ba.sacdigital.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import br.gov.ba.sacdigital.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.LocalizacaoCallback
import unnamed.RastreamentoEmergenciaRepository
import unnamed.RespostaContinuar
import unnamed.RespostaErro
import unnamed.RespostaSuspender

class RastreamentoEmergenciaService : Service() {

    /**
     * Kept so removerAtualizacoes can unregister the current callback; replaced on every
     * onStartCommand.
     */
    private var localizacaoListener: LocalizacaoCallback? = null
    /**
     * Assigned in onCreate, which runs before onStartCommand and onDestroy touch it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val enviadorLocalizacao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RastreamentoEmergenciaRepository()
    }

    /**
     * Set only when the backend asks to suspend; onDestroy reads it to decide whether the stop was
     * unexpected.
     */
    private var encerradoPeloBackend = false
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; the scope is cancelled
     * in onDestroy.
     */
    private val escopo: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var dataHoraInicio: String = ""
    /**
     * Stays empty when the extra is missing or the intent is null, as on a sticky restart.
     */
    private var dataHoraInicioSolicitacao: String = ""
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The channel is low importance with no sound, no badge and private lock-screen
        // visibility, so the persistent notification stays quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "rastreamento_emergencia",
                "Rastreamento de Emergência",
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                setSound(null, null)
                setShowBadge(false)
                setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            }
            val gerenciador =
                (this.getSystemService(Context.NOTIFICATION_SERVICE)
                        ) as NotificationManager
            gerenciador.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "rastreamento_emergencia")
            .setSmallIcon(R.drawable.ic_notificacao)
            .setContentTitle(this@RastreamentoEmergenciaService.getString(R.string.titulo_rastreamento_emergencia))
            .setContentText("Rastreamento de emergência ativo")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
        // Promoted to foreground as soon as the service is created, using notification id 2 and an
        // ongoing notification the user cannot swipe away.
        startForeground(2, notificationBuilder)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Reset on every start command, so a repeated start also moves dataHoraInicio forward.
        inicioRastreamento = System.currentTimeMillis()

        // Formats as day-month-year with 24-hour time in the device's default time zone.
        val formatador = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("pt", "BR"))
        formatador.timeZone = TimeZone.getDefault()
        dataHoraInicio = formatador.format(Date(inicioRastreamento))
        dataHoraInicioSolicitacao = intent?.getStringExtra("extra_data_hora_inicio_solicitacao") ?: ""

        // Asks for a fix every 30000 ms but accepts updates as often as every 15000 ms.
        val requisicaoLocalizacao = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000L)
            .setMinUpdateIntervalMillis(15000L)
            .build()

        // The old callback is removed first, so repeated start commands do not stack several
        // active callbacks.
        removerAtualizacoes()
        val listener = LocalizacaoCallback(this)
        localizacaoListener = listener

        // Callbacks are delivered on the main looper, that is, on the main thread.
        fusedLocationClient.requestLocationUpdates(
            requisicaoLocalizacao,
            listener,
            Looper.getMainLooper(),
        )

        return START_STICKY
    }

    private fun removerAtualizacoes() {
        localizacaoListener?.let { listener ->
            fusedLocationClient.removeLocationUpdates(listener)
        }
    }

    suspend fun enviarLocalizacao(latitude: String, longitude: String) {
        val resposta = enviadorLocalizacao.enviarLocalizacao(
            latitude,
            longitude,
            dataHoraInicio,
            dataHoraInicioSolicitacao
        )
        // A null exception means success, so the getOrThrow below cannot throw.
        val excecao = resposta.exceptionOrNull()

        if (excecao == null) {

            when (resposta.getOrThrow()) {
                is RespostaContinuar -> {
                    Log.d(
                        "RastreamentoEmergencia",
                        "HTTP 200 — Rastreamento continua."
                    )
                }

                is RespostaSuspender -> {
                    Log.i(
                        "RastreamentoEmergencia",
                        "HTTP 201 — Backend solicitou suspensão. Encerrando serviço.",
                    )
                    // The flag is set before stopSelf so that onDestroy sees the stop as
                    // requested.
                    encerradoPeloBackend = true
                    stopSelf()
                }

                is RespostaErro -> {
                    Log.w(
                        "RastreamentoEmergencia",
                        "Erro HTTP — Mantendo rastreamento (possível queda temporária).",
                    )
                }
            }

        } else {
            Log.w(
                "RastreamentoEmergencia",
                "Exceção ao enviar localização — Mantendo rastreamento.",
                excecao
            )
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Every nonzero trim level is logged and added to Crashlytics as a breadcrumb.
        if (level > 0) {
            Log.w(
                "RastreamentoEmergencia",
                "Pressão de memória detectada no sistema. Nível: $level",
            )
            FirebaseCrashlytics.getInstance().log("Memory pressure detected in Service. Level: $level")
        }
    }

    /**
     * Epoch milliseconds written in onStartCommand and used to build dataHoraInicio.
     */
    private var inicioRastreamento: Long = 0L

    override fun onDestroy() {
        // Any destroy without a backend suspend, including a stop requested from elsewhere in the
        // app, is reported as unexpected.
        if (!encerradoPeloBackend) {
            Log.w(
                "RastreamentoEmergencia",
                "Serviço encerrado de forma inesperada (possível falta de memória).",
            )

            FirebaseCrashlytics.getInstance().log("RastreamentoEmergenciaService encerrado inesperadamente.")
            FirebaseAnalytics.getInstance(this)
                .logEvent("servico_rastreamento_inesperado", null)
        }

        super.onDestroy()
        // Updates are removed and the scope cancelled after super.onDestroy; removal does nothing
        // if no callback was ever registered.
        removerAtualizacoes()
        escopo.cancel()
    }

    companion object {
        private const val codigoInicial = 0
    }
}
