/*
 * Tracks service tickets in the background: on creation it fetches a refresh interval from the
 * configuration repository and stops itself if that fetch yields no configuration.
 * atualizarAcompanhamentos walks the held ticket list. For each ticket it queries the current
 * status, posts a notification when the status changed, and copies the new fields in. It then
 * drops finished, canceled and past-dated tickets and saves what remains. Notifications go to the
 * "Acompanhamento Senha" channel, which criarCanalNotificacao must register on Android 8+ for them
 * to appear.
 */
package br.gov.ba.sacdigital.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import br.gov.ba.sacdigital.R
import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AcompanhamentoSenha
import unnamed.AcompanhamentoSenhaApi
import unnamed.AcompanhamentoSenhaRepository
import unnamed.ConfiguracaoRepository

class AcompanhamentoAtendimentoService : Service() {

    /**
     * Delegates.notNull makes a read before atualizarIntervalo assigns it throw
     * IllegalStateException; it holds milliseconds, so 30 configured seconds become 30000.
     */
    private var intervaloAtualizacaoFilaAtendimento: Long by Delegates.notNull()

    private val configuracaoApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConfiguracaoRepository()
    }

    private val filaAtendimentoApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AcompanhamentoSenhaApi()
    }

    private val senhaStatusApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AcompanhamentoSenhaApi()
    }

    /**
     * lateinit, and atualizarAcompanhamentos reads it before writing, so it must be assigned first
     * or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var acompanhamentosSenha: List<AcompanhamentoSenha>

    private val acompanhamentoRepository: AcompanhamentoSenhaRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AcompanhamentoSenhaRepository()
    }

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // The suspending configuration fetch runs on a background coroutine, so onCreate returns
        // without waiting for it.
        scope.launch(Dispatchers.IO) {
            atualizarIntervalo()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service if it is killed; the intent's
        // contents are not read.
        return START_STICKY
    }

    /**
     * The channel id must match the one used in notificar; calling this again with the same id
     * only updates the existing channel's name and description.
     */
    fun criarCanalNotificacao() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nome = this@AcompanhamentoAtendimentoService.getResources()
                .getString(R.string.nome_canal_acompanhamento)
            val descricao =
                this@AcompanhamentoAtendimentoService.getResources()
                    .getString(R.string.descricao_canal_acompanhamento)
            val canal = NotificationChannel(
                "Acompanhamento Senha",
                nome,
                NotificationManager.IMPORTANCE_DEFAULT,
            )

            canal.description = descricao
            canal.vibrationPattern = longArrayOf(200)
            canal.enableVibration(true)

            val gerenciador: NotificationManager =
                (this.getSystemService(Context.NOTIFICATION_SERVICE)) as (NotificationManager)
            gerenciador.createNotificationChannel(canal)
        }
    }

    /**
     * Notification id is fixed at 1, so each status change replaces the previous notification
     * instead of stacking; tituloTrecho becomes the ticker text.
     */
    private fun notificar(tituloTrecho: String, titulo: String, mensagem: String) {
        val notificationBuilder = NotificationCompat.Builder(this, "Acompanhamento Senha")
            .setSmallIcon(R.drawable.ic_notificacao)
            .setTicker(tituloTrecho)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(titulo)
            .setContentText(mensagem)
            .setVibrate(longArrayOf(200))
        val notification = notificationBuilder
            .build()
        (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(1, notification)
    }

    private suspend fun atualizarAcompanhamentos() {

        // Each ticket is looked up as "codigo-numero", e.g. codigo A and numero 12 give "A-12";
        // when the lookup fails, getOrNull yields null and the ticket is kept unchanged.
        acompanhamentosSenha = acompanhamentosSenha.map { acompanhamento ->
            val statusAtual = senhaStatusApi.consultarSenha(
                "${acompanhamento.codigo}-${acompanhamento.numero}",
            ).getOrNull()

            return@map if (statusAtual != null) {

                // Notifies only on a change of situacao, so repeated polls returning the same
                // status stay silent.
                if (acompanhamento.situacao != statusAtual.situacao) {
                    // Compared after uppercase, so "chamado" also matches; the message appends the
                    // counter from the new status.
                    if (statusAtual.situacao.uppercase() == "CHAMADO") {
                        notificar(
                            "${this@AcompanhamentoAtendimentoService.getResources().getString(R.string.system_label)} ${acompanhamento.identificacao}",
                            "${this@AcompanhamentoAtendimentoService.getResources().getString(R.string.system_label)} ${acompanhamento.identificacao}",
                            "${this@AcompanhamentoAtendimentoService.getResources().getString(R.string.mensagem_senha_chamada)} ${statusAtual.guiche}",
                        )
                    } else {
                        // Any other change shows the raw new situacao text as the message.
                        notificar(
                            "${this@AcompanhamentoAtendimentoService.getResources().getString(R.string.system_label)} ${acompanhamento.identificacao}",
                            "${this@AcompanhamentoAtendimentoService.getResources().getString(R.string.system_label)} ${acompanhamento.identificacao}",
                            statusAtual.situacao,
                        )
                    }
                }

                // copy keeps the ticket's own fields such as codigo, numero, identificacao and
                // dataAtendimento, and replaces only the four fields taken from the status
                // response.
                acompanhamento.copy(
                    exibicao = statusAtual.exibicao,
                    situacao = statusAtual.situacao,
                    guiche = statusAtual.guiche,
                    atualizacao = statusAtual.atualizacao,
                )
            } else {
                acompanhamento
            }
        }.filterNot { item ->
            item.situacao.uppercase() == "ATENDIDO" ||
                    item.situacao.uppercase() == "CANCELADO"
        }.filter {
            // Mantém apenas as senhas de hoje ou de datas futuras
            val hoje = Calendar.getInstance()
            val dataSenha = Calendar.getInstance().apply {

                // A date that SimpleDateFormat cannot parse throws ParseException, and a null
                // result throws InvalidParameterException; either aborts the whole update before
                // salvar runs.
                time = SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).parse(it.dataAtendimento) ?: throw InvalidParameterException()

            }
            // hoje carries the current time while dataSenha sits at midnight of its date, so a
            // ticket dated today is not after now; the year/month/day comparison keeps it. A
            // ticket from yesterday fails both checks and is dropped.
            hoje.before(dataSenha) ||
                    (hoje.get(Calendar.YEAR) == dataSenha.get(Calendar.YEAR) &&
                            hoje.get(Calendar.MONTH) == dataSenha.get(Calendar.MONTH) &&
                            hoje.get(Calendar.DAY_OF_MONTH) == dataSenha.get(Calendar.DAY_OF_MONTH))
        }

        // The filtered list is what gets saved, so tickets removed above are not written back.
        acompanhamentoRepository.salvar(
            acompanhamentosSenha,
        )
    }

    private suspend fun atualizarIntervalo() {

        // intervaloSegundos is multiplied by 1000 to get milliseconds; a failed or empty fetch
        // calls stopSelf and leaves the interval unassigned.
        configuracaoApi.buscarConfiguracao().getOrNull()?.let { configuracao ->
            intervaloAtualizacaoFilaAtendimento = configuracao.intervaloSegundos * 1000L
        } ?: kotlin.run {
            stopSelf()
        }
    }
}
