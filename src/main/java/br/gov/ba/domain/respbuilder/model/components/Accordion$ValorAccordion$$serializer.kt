// Uses kotlinx.serialization internals, as plugin-generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.gov.ba.domain.respbuilder.model.components

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import unnamed.UnknownFieldErrors
import unnamed.SerializableAnnotation
import unnamed.ValorAccordion

/**
 * Singleton serializer that maps ValorAccordion to a two-element structure of strings, with titulo
 * at index 0 and texto at index 1.
 */
@SerializableAnnotation
public object `Accordion$ValorAccordion$$serializer` : GeneratedSerializer<ValorAccordion> {
  /**
   * The descriptor is built once, and its element indexes must match those used in deserialize and
   * serialize; the false flag marks both elements as required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("br.gov.ba.domain.respbuilder.model.components.Accordion.ValorAccordion",
      this, 2).apply {
    addElement("titulo", false)
    addElement("texto", false)
  }

  /**
   * Array order follows the element indexes, so both slots use the string serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer, StringSerializer)
  }

  override fun deserialize(decoder: Decoder): ValorAccordion {
    val descriptor = this.descriptor
    // Bit 0 records that titulo was read and bit 1 that texto was; for example, reading only texto
    // leaves the mask at 2.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    val composite = decoder.beginStructure(descriptor)
    // Sequential decoding supplies every element in index order, so both are read directly and the
    // mask is set to 3.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(descriptor, 0)
      local1 = composite.decodeStringElement(descriptor, 1)
      bitMask0 = 3
    }
    else {
      var done = false
      while (!done) {
        // Otherwise indexes may arrive in any order, and -1 ends the loop; a repeated index
        // overwrites the earlier value, and any other index is rejected as unknown.
        when (val index = composite.decodeElementIndex(this.descriptor)) {
          -1 -> {
            done = true
          }
          0 -> {
            local0 = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          else -> UnknownFieldErrors.throwUnknownField(index)
        }
      }
    }
    // The structure is closed only after all element reads.
    composite.endStructure(descriptor)
    // The seen-fields mask lets the constructor report missing required fields.
    return ValorAccordion(bitMask0, local0, local1)
  }

  /**
   * Both strings are always written, in index order.
   */
  override fun serialize(encoder: Encoder, `value`: ValorAccordion) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.titulo)
    composite.encodeStringElement(descriptor, 1, value.texto)
    composite.endStructure(descriptor)
  }

  /**
   * ValorAccordion has no type parameters, so the shared empty array is returned.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
