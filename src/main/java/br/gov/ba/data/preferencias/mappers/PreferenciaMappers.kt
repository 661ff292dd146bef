/*
 * Converts between the UI list of channel preferences and the string-valued DTO, matching list
 * items to channels by their display text from PreferenciaEnum.
 */
package br.gov.ba.data.preferencias.mappers

import br.gov.ba.data.preferencias.dto.PreferenciaDTO
import unnamed.PreferenceItem
import unnamed.RowLayout
import unnamed.UiText

/**
 * Each field becomes the matching item's enabled flag as "true" or "false"; for example, an empty
 * list yields "true" for all four channels.
 */
fun List<PreferenceItem>.toDTO(): PreferenciaDTO {
    return PreferenciaDTO(
        envioPush = getStringPreferencia(this, PreferenciaEnum.PUSH.nome),
        envioEmail = getStringPreferencia(this, PreferenciaEnum.EMAIL.nome),
        envioSMS = getStringPreferencia(this, PreferenciaEnum.SMS.nome),
        envioWhatsApp = getStringPreferencia(this, PreferenciaEnum.WHATSAPP.nome)
    )
}

// A preference missing from the list counts as enabled.
private fun getStringPreferencia(list: List<PreferenceItem>, nome: UiText): String =
    list.find { it.nome == nome }?.enabled?.toString() ?: true.toString()

/**
 * Always returns exactly four items in the fixed order push, email, SMS, WhatsApp, even when
 * fields are null; RowLayout.parseBoolean alone decides how null or unexpected strings map to
 * enabled.
 */
fun PreferenciaDTO.toDomain(): List<PreferenceItem> = buildList {
    add(
        PreferenceItem(
            nome = PreferenciaEnum.PUSH.nome,
            enabled = RowLayout.parseBoolean(this@toDomain.envioPush)
        )
    )
    add(
        PreferenceItem(
            nome = PreferenciaEnum.EMAIL.nome,
            enabled = RowLayout.parseBoolean(this@toDomain.envioEmail)
        )
    )
    add(
        PreferenceItem(
            nome = PreferenciaEnum.SMS.nome,
            enabled = RowLayout.parseBoolean(this@toDomain.envioSMS)
        )
    )
    add(
        PreferenceItem(
            nome = PreferenciaEnum.WHATSAPP.nome,
            enabled = RowLayout.parseBoolean(this@toDomain.envioWhatsApp)
        )
    )
}
