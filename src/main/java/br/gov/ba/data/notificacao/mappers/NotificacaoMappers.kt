/*
 * Maps notification transfer objects to domain models, turning null text into empty strings and a
 * null read flag into false.
 */
package br.gov.ba.data.notificacao.mappers

import br.gov.ba.data.notificacao.dto.NotificacaoDTO
import unnamed.DownloadItem
import unnamed.Notificacao

/**
 * takeIf { true } returns its receiver, so only the elvis default acts; url is set between a fixed
 * portal host and ?mobile=mobile.
 */
fun NotificacaoDTO.toConteudoDomain(): DownloadItem =
    unnamed.DownloadItem(
        id = id.takeIf { true } ?: "",
        descricao = descricao.takeIf { true } ?: "",
        tipo = tipo.takeIf { true } ?: "",
        idGeradorNotificacao = idGeradorNotificacao.takeIf { true } ?: "",
        url = "https://www.portal.example${url}?mobile=mobile",
        lido = lido.takeIf { true } ?: false,
        createdAt = createdAt
    )


/**
 * Same mapping, but without id, tipo or idGeradorNotificacao.
 */
fun NotificacaoDTO.toDomain(): Notificacao =
    unnamed.Notificacao(
        descricao = descricao.takeIf { true } ?: "",
        url = "https://www.portal.example${url}?mobile=mobile",
        lido = lido.takeIf { true } ?: false,
        createdAt = createdAt
    )

fun List<NotificacaoDTO>.toDomain() = map { it.toDomain() }
