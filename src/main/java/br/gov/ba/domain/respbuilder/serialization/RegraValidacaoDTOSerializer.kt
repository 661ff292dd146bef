/*
 * Converts a RegraValidacaoDTO, whose params hold values of mixed types, to and from a private
 * surrogate with a nullable nome and a list of JSON elements. Serializing maps each param to a
 * JSON primitive or JsonNull and then encodes the surrogate. Deserializing decodes the surrogate
 * and maps each element back to a String, Boolean, Long, Double or null. The descriptor is taken
 * from the surrogate, so any schema built from it describes the persisted shape.
 */
package br.gov.ba.domain.respbuilder.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

import validacao.bagovbr.library.models.RegraValidacaoDTO

/** Serializer: persiste como {"nome":..., "params":[...]} evitando heterogeneidade do DTO. */
object RegraValidacaoDTOSerializer : KSerializer<RegraValidacaoDTO> {
    override val descriptor: SerialDescriptor = RegraValidacaoSurrogate.serializer().descriptor

    /** Converte valores Any? heterogêneos para JsonElement de forma segura (sem serializer de Any). */
    private fun anyToElement(value: Any?): JsonElement = when (value) {
        // Values that are not Boolean, Number or String are stored as their toString text, so they
        // come back as a String, not as their original type.
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    /** Converte JsonElement de volta para um tipo “natural” (String/Number/Boolean). */
    private fun elementToAny(elem: JsonElement?): Any? = when (elem) {
        null, is kotlinx.serialization.json.JsonNull -> null
        is JsonPrimitive -> when {
            // Order matters here. Quoted text stays a String even when it reads "true" or "12",
            // and an unquoted true is tested as a Boolean before any number check. Example: 5
            // gives Long 5 and 2.5 gives Double 2.5, so an Int param returns as a Long after a
            // round trip.
            elem.isString -> elem.content
            elem.booleanOrNull != null -> elem.boolean
            elem.longOrNull != null -> elem.long
            elem.doubleOrNull != null -> elem.double
            else -> elem.content // fallback
        }

        else -> elem.toString() // arrays/objetos -> serializa como string
    }

    /**
     * The defaults let an input without nome or params decode as null and an empty list, which
     * deserialize then turns into an empty array.
     */
    @Serializable
    private data class RegraValidacaoSurrogate(
        val nome: String? = null,
        val params: List<JsonElement> = emptyList() // convertidos de Any?
    )

    override fun deserialize(decoder: Decoder): RegraValidacaoDTO {
        val surrogate = decoder.decodeSerializableValue(RegraValidacaoSurrogate.serializer())
        val any = surrogate.params.map(::elementToAny).toTypedArray()
        return RegraValidacaoDTO(
            nome = surrogate.nome,
            params = any
        )
    }

    override fun serialize(encoder: Encoder, value: RegraValidacaoDTO) {
        val jsonParams = value.params.map(::anyToElement)
        val surrogate = RegraValidacaoSurrogate(
            nome = value.nome,
            params = jsonParams
        )
        encoder.encodeSerializableValue(RegraValidacaoSurrogate.serializer(), surrogate)
    }
}
