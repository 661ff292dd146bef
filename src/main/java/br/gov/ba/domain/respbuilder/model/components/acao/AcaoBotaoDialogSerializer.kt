/*
 * Reads and writes an AcaoBotaoDialog as a structure of six required string elements, in the fixed
 * order titulo, mensagem, nomeBotaoConfirmar, corBotaoConfirmar, nomeBotaoCancelar,
 * corBotaoCancelar. The descriptor fixes the element names and indices that both serialize and
 * deserialize use, and childSerializers lists one String serializer per index in that same order.
 * Decoding stores each element in a local variable and records it in a bit mask. It builds the
 * object only after every bit is set, so a partial input fails instead of yielding a half-filled
 * dialog.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AcaoBotaoDialogSerializer : GeneratedSerializer<AcaoBotaoDialog> {
    /**
     * The order of the addElement calls defines indices 0 to 5, and those indices are the ones
     * passed to every encode and decode call below, so reordering these lines changes which value
     * lands in which field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "br.gov.ba.domain.respbuilder.model.components.acao.AcaoBotaoDialog",
        this,
        6
    ).apply {
        // The false argument marks each element as not optional, so an input that lacks any of
        // them fails decoding instead of falling back to a default.
        addElement("titulo", false)
        addElement("mensagem", false)
        addElement("nomeBotaoConfirmar", false)
        addElement("corBotaoConfirmar", false)
        addElement("nomeBotaoCancelar", false)
        addElement("corBotaoCancelar", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AcaoBotaoDialog {
        val dec = decoder.beginStructure(descriptor)
        lateinit var titulo: String
        lateinit var mensagem: String
        lateinit var nomeBotaoConfirmar: String
        lateinit var corBotaoConfirmar: String
        lateinit var nomeBotaoCancelar: String
        lateinit var corBotaoCancelar: String
        // One bit per element that has been read
        var seen: Int

        // When the format reports sequential decoding, all six elements arrive in index order, so
        // they are read directly and the mask is set to 0x3F (bits 0 to 5) without checking each
        // one.
        if (dec.decodeSequentially()) {
            titulo = dec.decodeStringElement(descriptor, 0)
            mensagem = dec.decodeStringElement(descriptor, 1)
            nomeBotaoConfirmar = dec.decodeStringElement(descriptor, 2)
            corBotaoConfirmar = dec.decodeStringElement(descriptor, 3)
            nomeBotaoCancelar = dec.decodeStringElement(descriptor, 4)
            corBotaoCancelar = dec.decodeStringElement(descriptor, 5)
            seen = 0x3F
        } else {
            // Otherwise elements may come in any order, and each index read sets its own bit, for
            // example index 3 sets 0x08. A repeated index overwrites the earlier value and leaves
            // the mask unchanged, so the last value wins.
            seen = 0
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == CompositeDecoder.DECODE_DONE) break
                when (idx) {
                    0 -> {
                        titulo = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 0x01
                    }
                    1 -> {
                        mensagem = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 0x02
                    }
                    2 -> {
                        nomeBotaoConfirmar = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 0x04
                    }
                    3 -> {
                        corBotaoConfirmar = dec.decodeStringElement(descriptor, 3)
                        seen = seen or 0x08
                    }
                    4 -> {
                        nomeBotaoCancelar = dec.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        corBotaoCancelar = dec.decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: an input that lacks mensagem leaves seen = 0x3D, which differs from 0x3F in bit
        // 0x02, so a missing-field exception names that element before any uninitialised lateinit
        // variable is read.
        if ((seen and 0x3F) != 0x3F) throwMissingFieldException(seen, 0x3F, descriptor)
        return AcaoBotaoDialog(
            titulo,
            mensagem,
            nomeBotaoConfirmar,
            corBotaoConfirmar,
            nomeBotaoCancelar,
            corBotaoCancelar
        )
    }

    /**
     * Writes all six elements in index order, so the output always holds every field the decoder
     * requires.
     */
    override fun serialize(encoder: Encoder, value: AcaoBotaoDialog) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.titulo)
        enc.encodeStringElement(descriptor, 1, value.mensagem)
        enc.encodeStringElement(descriptor, 2, value.nomeBotaoConfirmar)
        enc.encodeStringElement(descriptor, 3, value.corBotaoConfirmar)
        enc.encodeStringElement(descriptor, 4, value.nomeBotaoCancelar)
        enc.encodeStringElement(descriptor, 5, value.corBotaoCancelar)
        enc.endStructure(descriptor)
    }
}
