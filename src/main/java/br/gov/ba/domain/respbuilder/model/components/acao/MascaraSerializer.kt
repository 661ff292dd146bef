/*
 * Encodes a Mascara as its bare list of strings, with no surrounding object, and decodes that list
 * back into a Mascara. The inline descriptor holds a single element, candidatas. Both directions
 * first call encodeInline or decodeInline on that descriptor and then hand the list to a
 * ListSerializer of String, so the written form and the read form stay the same.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(InternalSerializationApi::class)
object MascaraSerializer : GeneratedSerializer<Mascara> {
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "br.gov.ba.domain.respbuilder.model.components.acao.Mascara",
        this
    ).apply {
        addElement("candidatas", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Delegamos para o underlying que é List<String>
        return arrayOf(ListSerializer(String.serializer()))
    }

    override fun deserialize(decoder: Decoder): Mascara {
        // Para classes inline, usamos a abordagem diferente
        val list = decodeList(decoder)
        return Mascara(list)
    }

    private fun decodeList(decoder: Decoder): List<String> {
        // decodeInline gives a decoder for the wrapped value, so the list is read just as it is
        // stored; for example, ["a","b"] becomes a Mascara holding those two strings.
        return decoder.decodeInline(descriptor)
            .decodeSerializableValue(ListSerializer(String.serializer()))
    }

    override fun serialize(encoder: Encoder, value: Mascara) {
        // Para classes inline, codificamos diretamente o valor
        encodeList(encoder, value.candidatas)
    }

    private fun encodeList(encoder: Encoder, value: List<String>) {
        // The list is written through the encoder returned for the inline descriptor, so the
        // output has the same shape that decodeList reads.
        val encoderInline = encoder.encodeInline(descriptor)
        if (encoderInline != null) {
            encoderInline.encodeSerializableValue(ListSerializer(String.serializer()), value)
        }
    }
}
