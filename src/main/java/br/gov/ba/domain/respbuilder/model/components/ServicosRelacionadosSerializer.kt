/*
 * Converts ServicosRelacionados to and from a two-element structure: a string tipo at index 0 and
 * a nested valor at index 1. The nested valor is delegated to ValorServicosRelacionadosSerializer,
 * so the whole tree is read and written through these serializers. Decoding records which elements
 * arrived in a bit mask and passes it to the constructor with the values.
 */
package br.gov.ba.domain.respbuilder.model.components

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import unnamed.SerializableAnnotation
import unnamed.ServicosRelacionados
import unnamed.UnknownFieldErrors
import unnamed.ValorServicosRelacionados

@OptIn(InternalSerializationApi::class)
@SerializableAnnotation
object ServicosRelacionadosSerializer : GeneratedSerializer<ServicosRelacionados> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "br.gov.ba.domain.respbuilder.model.components.ServicosRelacionados", this, 2
    ).also {
        it.addElement("tipo", false)
        it.addElement("valor", false)
    }

    /**
     * The order mirrors the descriptor indices: String for tipo, then the nested serializer for
     * valor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), ValorServicosRelacionadosSerializer)

    override fun deserialize(decoder: Decoder): ServicosRelacionados {
        val dec = decoder.beginStructure(descriptor)
        var tipo: String? = null
        var valor: ValorServicosRelacionados? = null
        // bit n is set once element n has been read
        var bits0 = 0
        var done = false
        if (dec.decodeSequentially()) {
            tipo = dec.decodeStringElement(descriptor, 0)
            valor = dec.decodeSerializableElement(descriptor, 1, ValorServicosRelacionadosSerializer)
            // Sequential decoding reads both elements, so both bits are set: 0b11 is 3.
            bits0 = 0b11
        } else {
            while (!done) {
                // Indices other than 0, 1 or DECODE_DONE are handed to
                // UnknownFieldErrors.throwUnknownField. Reading only valor leaves bits0 at 0b10
                // (2).
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> { tipo = dec.decodeStringElement(descriptor, 0); bits0 = bits0 or 0b01 }
                    // Any valor already read is passed as the previous value to the nested decode.
                    1 -> { valor = dec.decodeSerializableElement(descriptor, 1, ValorServicosRelacionadosSerializer, valor); bits0 = bits0 or 0b10 }
                    else -> UnknownFieldErrors.throwUnknownField(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return ServicosRelacionados(bits0, tipo, valor)
    }

    override fun serialize(encoder: Encoder, value: ServicosRelacionados) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.tipo)
        // valor is written with the same nested serializer used for reading, so both directions
        // share its element layout.
        enc.encodeSerializableElement(descriptor, 1, ValorServicosRelacionadosSerializer, value.valor)
        enc.endStructure(descriptor)
    }

    /**
     * The type is not generic, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
