/*
 * Lists the four notification channels; each entry's display text is also the key the preference
 * mappers match items by.
 */
package br.gov.ba.data.preferencias.mappers

import br.gov.ba.data.R
import unnamed.TextResource
import unnamed.UiText

enum class PreferenciaEnum(val nome: UiText) {
    PUSH(TextResource(R.string.push)),
    EMAIL(TextResource(R.string.email)),
    SMS(TextResource(R.string.sms)),
    WHATSAPP(TextResource(R.string.whatsapp))
}
