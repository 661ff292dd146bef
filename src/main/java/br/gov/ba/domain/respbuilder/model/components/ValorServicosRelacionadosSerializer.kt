/*
 * Converts ValorServicosRelacionados to and from a five-element structure: titulo and servicos are
 * required, and three string codes at indices 1 to 3 are optional. The list at index 4 uses the
 * serializer from slot 4 of ValorServicosRelacionados.lazySerializers in childSerializers,
 * deserialize and serialize alike. Decoding tracks the elements that arrived in a bit mask that is
 * handed to the constructor. Encoding omits an optional code while it equals "", unless the format
 * asks for defaults.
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
import unnamed.ServicoRelacionado
import unnamed.UnknownFieldErrors
import unnamed.ValorServicosRelacionados

@OptIn(InternalSerializationApi::class)
@SerializableAnnotation
object ValorServicosRelacionadosSerializer : GeneratedSerializer<ValorServicosRelacionados> {
    /**
     * true marks idOcorrencia, codServicoPrincipal and codEtapaPrincipal as optional, so input may
     * leave them out; their mask bits then stay clear.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "br.gov.ba.domain.respbuilder.model.components.ServicosRelacionados.ValorServicosRelacionados",
        this, 5
    ).also {
        it.addElement("titulo", false)
        it.addElement("idOcorrencia", true)
        it.addElement("codServicoPrincipal", true)
        it.addElement("codEtapaPrincipal", true)
        it.addElement("servicos", false)
    }

    /**
     * Slot 4 of lazySerializers lines up with descriptor index 4. Its value is resolved on each
     * call and cast to the list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ValorServicosRelacionados.lazySerializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            lazySerializers[4].value as KSerializer<List<ServicoRelacionado>>
        )
    }

    override fun deserialize(decoder: Decoder): ValorServicosRelacionados {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = ValorServicosRelacionados.lazySerializers
        var titulo: String? = null
        var idOcorrencia: String? = null
        var codServicoPrincipal: String? = null
        var codEtapaPrincipal: String? = null
        var servicos: List<ServicoRelacionado>? = null
        // bit n is set once element n has been read
        var bits0 = 0
        var done = false
        // Sequential decoding reads all five elements, optional ones included, so the mask becomes
        // 0b11111 (31).
        if (dec.decodeSequentially()) {
            titulo = dec.decodeStringElement(descriptor, 0)
            idOcorrencia = dec.decodeStringElement(descriptor, 1)
            codServicoPrincipal = dec.decodeStringElement(descriptor, 2)
            codEtapaPrincipal = dec.decodeStringElement(descriptor, 3)
            servicos = dec.decodeSerializableElement(descriptor, 4, lazySerializers[4].value as KSerializer<List<ServicoRelacionado>>)
            bits0 = 0b11111
        } else {
            // Example: input holding only titulo and servicos leaves bits0 at 1 or 0x10 = 0x11
            // (17), with the three codes null. Unknown indices are handed to
            // UnknownFieldErrors.throwUnknownField.
            while (!done) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> { titulo = dec.decodeStringElement(descriptor, 0); bits0 = bits0 or 1 }
                    1 -> { idOcorrencia = dec.decodeStringElement(descriptor, 1); bits0 = bits0 or 2 }
                    2 -> { codServicoPrincipal = dec.decodeStringElement(descriptor, 2); bits0 = bits0 or 4 }
                    3 -> { codEtapaPrincipal = dec.decodeStringElement(descriptor, 3); bits0 = bits0 or 8 }
                    // Any list already read is passed as the previous value to the list decode.
                    4 -> { servicos = dec.decodeSerializableElement(descriptor, 4, lazySerializers[4].value as KSerializer<List<ServicoRelacionado>>, servicos); bits0 = bits0 or 0x10 }
                    else -> UnknownFieldErrors.throwUnknownField(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // The values and the mask go to the constructor unchanged, including nulls for skipped
        // optional codes.
        return ValorServicosRelacionados(bits0, titulo, idOcorrencia,
            codServicoPrincipal, codEtapaPrincipal, servicos)
    }

    override fun serialize(encoder: Encoder, value: ValorServicosRelacionados) {
        val enc = encoder.beginStructure(descriptor)
        val lazySerializers = ValorServicosRelacionados.lazySerializers
        enc.encodeStringElement(descriptor, 0, value.titulo)
        // optional elements are skipped while they hold their default ""
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.idOcorrencia != "")
            enc.encodeStringElement(descriptor, 1, value.idOcorrencia)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.codServicoPrincipal != "")
            enc.encodeStringElement(descriptor, 2, value.codServicoPrincipal)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.codEtapaPrincipal != "")
            enc.encodeStringElement(descriptor, 3, value.codEtapaPrincipal)
        // servicos is always written, even when empty, using the same lazySerializers slot as
        // decoding.
        enc.encodeSerializableElement(descriptor, 4, lazySerializers[4].value as KSerializer<List<ServicoRelacionado>>, value.servicos)
        enc.endStructure(descriptor)
    }

    /**
     * The type is not generic, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
