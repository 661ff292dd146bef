package br.gov.ba.data.notificacao.dto

import java.util.Date

/**
 * Every field may be missing; createdAt falls back to construction time.
 */
data class NotificacaoDTO(

    val id: String?,

    val descricao: String?,

    val tipo: String?,

    val idGeradorNotificacao: String?,

    val url: String?,

    val lido: Boolean?,

    val createdAt: Date = Date()
)
