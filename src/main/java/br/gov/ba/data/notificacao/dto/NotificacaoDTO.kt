/*
 * Carries one notification as received, with every field nullable except createdAt, which defaults
 * to construction time.
 */
package br.gov.ba.data.notificacao.dto

import java.util.Date

data class NotificacaoDTO(

    val id: String? = null,

    val descricao: String? = null,

    val tipo: String? = null,

    val idGeradorNotificacao: String? = null,

    val url: String? = null,

    val lido: Boolean? = null,

    val createdAt: Date = Date()
)
