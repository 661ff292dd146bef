/*
 * Converts ServicoRelacionado to and from any kotlinx.serialization format as a structure of nine
 * required string elements. The descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all address elements by those same indices, so the
 * three must change together. Decoding gathers values into local nullables plus a bit mask of the
 * indices that arrived, then passes both to the ServicoRelacionado constructor. Encoding writes
 * every field in index order.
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

@OptIn(InternalSerializationApi::class)
@SerializableAnnotation
object ServicoRelacionadoSerializer : GeneratedSerializer<ServicoRelacionado> {
    /**
     * The count passed here (9) must equal the number of addElement calls. The order of those
     * calls fixes indices 0 to 8 used below, and false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "br.gov.ba.domain.respbuilder.model.components.ServicosRelacionados.ServicoRelacionado", this, 9
    ).also {
        it.addElement("codigo", false)
        it.addElement("codigoCategoria", false)
        it.addElement("cor", false)
        it.addElement("iconeUrl", false)
        it.addElement("nome", false)
        it.addElement("nomeCategoria", false)
        it.addElement("nomeOrgao", false)
        it.addElement("slugOrgao", false)
        it.addElement("slugServico", false)
    }

    /**
     * Gives one String serializer per descriptor index, in the same order, since all nine elements
     * are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ServicoRelacionado {
        val dec = decoder.beginStructure(descriptor)
        var codigo: String? = null
        var codigoCategoria: String? = null
        var cor: String? = null
        var iconeUrl: String? = null
        var nome: String? = null
        var nomeCategoria: String? = null
        var nomeOrgao: String? = null
        var slugOrgao: String? = null
        var slugServico: String? = null
        // bit n is set once element n has been read
        var bits0 = 0
        var done = false
        // When the format reports sequential decoding, every element is read in index order
        // without asking for indices. All nine bits are then set at once: 0b111111111 is 511.
        if (dec.decodeSequentially()) {
            codigo = dec.decodeStringElement(descriptor, 0)
            codigoCategoria = dec.decodeStringElement(descriptor, 1)
            cor = dec.decodeStringElement(descriptor, 2)
            iconeUrl = dec.decodeStringElement(descriptor, 3)
            nome = dec.decodeStringElement(descriptor, 4)
            nomeCategoria = dec.decodeStringElement(descriptor, 5)
            nomeOrgao = dec.decodeStringElement(descriptor, 6)
            slugOrgao = dec.decodeStringElement(descriptor, 7)
            slugServico = dec.decodeStringElement(descriptor, 8)
            bits0 = 0b111111111
        } else {
            // Otherwise indices arrive in the order the input holds them, until DECODE_DONE. Each
            // branch sets bit 1 shl index, so reading only codigo and nome leaves bits0 at 1 or
            // 0x10 = 0x11 (17), and fields never seen stay null.
            while (!done) {
                // Any index other than 0 to 8 or DECODE_DONE is handed to
                // UnknownFieldErrors.throwUnknownField with that index.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> { codigo = dec.decodeStringElement(descriptor, 0); bits0 = bits0 or 1 }
                    1 -> { codigoCategoria = dec.decodeStringElement(descriptor, 1); bits0 = bits0 or 2 }
                    2 -> { cor = dec.decodeStringElement(descriptor, 2); bits0 = bits0 or 4 }
                    3 -> { iconeUrl = dec.decodeStringElement(descriptor, 3); bits0 = bits0 or 8 }
                    4 -> { nome = dec.decodeStringElement(descriptor, 4); bits0 = bits0 or 0x10 }
                    5 -> { nomeCategoria = dec.decodeStringElement(descriptor, 5); bits0 = bits0 or 0x20 }
                    6 -> { nomeOrgao = dec.decodeStringElement(descriptor, 6); bits0 = bits0 or 0x40 }
                    7 -> { slugOrgao = dec.decodeStringElement(descriptor, 7); bits0 = bits0 or 0x80 }
                    8 -> { slugServico = dec.decodeStringElement(descriptor, 8); bits0 = bits0 or 0x100 }
                    else -> UnknownFieldErrors.throwUnknownField(i)
                }
            }
        }
        // Closes the structure on both paths after the last element, before the result is built.
        dec.endStructure(descriptor)
        // Nullable values are passed as they are, together with the mask; how missing fields are
        // handled is left to the ServicoRelacionado constructor.
        return ServicoRelacionado(bits0, codigo, codigoCategoria, cor,
            iconeUrl, nome, nomeCategoria, nomeOrgao,
            slugOrgao, slugServico)
    }

    /**
     * Writes all nine fields unconditionally in descriptor index order, so the output always
     * carries every element.
     */
    override fun serialize(encoder: Encoder, value: ServicoRelacionado) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.codigo)
        enc.encodeStringElement(descriptor, 1, value.codigoCategoria)
        enc.encodeStringElement(descriptor, 2, value.cor)
        enc.encodeStringElement(descriptor, 3, value.iconeUrl)
        enc.encodeStringElement(descriptor, 4, value.nome)
        enc.encodeStringElement(descriptor, 5, value.nomeCategoria)
        enc.encodeStringElement(descriptor, 6, value.nomeOrgao)
        enc.encodeStringElement(descriptor, 7, value.slugOrgao)
        enc.encodeStringElement(descriptor, 8, value.slugServico)
        enc.endStructure(descriptor)
    }

    /**
     * The type is not generic, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
