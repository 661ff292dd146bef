/*
 * Reads and writes an AcaoEstilo as a structure with one required Boolean element, borda, at
 * descriptor index 0 in both directions. Decoding tracks with a single bit whether borda was read
 * and throws a missing-field exception if it was not, so no default value is ever substituted.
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
object AcaoEstiloSerializer : GeneratedSerializer<AcaoEstilo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "br.gov.ba.domain.respbuilder.model.components.acao.AcaoEstilo",
        this,
        1
    ).apply {
        addElement("borda", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): AcaoEstilo {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element that has been read
        var seen = 1
        val borda: Boolean = if (dec.decodeSequentially()) {
            dec.decodeBooleanElement(descriptor, 0)
        } else {
            // In the indexed path the bit is cleared and set again only when index 0 is read. The
            // false start value of v is never returned without that bit, because the check after
            // endStructure throws first.
            seen = 0
            var v = false
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        v = dec.decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
            v
        }
        dec.endStructure(descriptor)
        // Example: an empty structure leaves seen = 0, and 0 and 1 is 0, so the missing-field
        // exception is thrown for borda.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return AcaoEstilo(borda)
    }

    override fun serialize(encoder: Encoder, value: AcaoEstilo) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeBooleanElement(descriptor, 0, value.borda)
        enc.endStructure(descriptor)
    }
}
