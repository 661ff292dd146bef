/*
 * Builder for a protobuf message with two repeated fields, held in firstList and secondList. Bit 1
 * and bit 2 of bits record that the matching list is a private mutable ArrayList. When a bit is
 * clear, the list may be shared with a built message and has to be copied before anything is
 * added. buildPartial wraps owned lists as unmodifiable and clears their bits. mergeFrom appends
 * lists and concatenates unknown fields. Parsing merges the decoded message, or any part decoded
 * before an InvalidProtocolBufferException, and then rethrows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class RepeatedFieldBuilder extends ProtoBuilder implements MessageBuilder {
   /**
    * Bit 1 means firstList is owned and mutable. Bit 2 means the same for secondList.
    */
   public int bits;
   public List firstList;
   public List secondList;

   @Override
   public final ProtoMessage build() {
      RepeatedFieldMessage message = this.buildPartial();
      // Only build checks initialisation. buildPartial skips that check.
      message.checkInitialized();
      return message;
   }

   public final RepeatedFieldMessage buildPartial() {
      RepeatedFieldMessage message = new RepeatedFieldMessage(this);
      if ((this.bits & 1) == 1) {
         this.firstList = Collections.unmodifiableList(this.firstList);
         // -2 clears bit 1. The builder and the message now share the list, so a later merge
         // copies it before adding.
         this.bits &= -2;
      }

      message.firstList = this.firstList;
      if ((this.bits & 2) == 2) {
         this.secondList = Collections.unmodifiableList(this.secondList);
         this.bits &= -3;
      }

      message.secondList = this.secondList;
      return message;
   }

   @Override
   public final Object clone() {
      RepeatedFieldBuilder copy = new RepeatedFieldBuilder();
      List empty = Collections.EMPTY_LIST;
      copy.firstList = empty;
      copy.secondList = empty;
      // The copy's lists start empty, so merging takes this builder's frozen lists without copying
      // them.
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final void mergeFrom(RepeatedFieldMessage other) {
      if (other == RepeatedFieldMessage.DEFAULT_INSTANCE) {
         return;
      }

      if (!other.firstList.isEmpty()) {
         List current = this.firstList;
         // The other message's list is taken directly, and the bit is cleared so that the next
         // append copies it first.
         if (current.isEmpty()) {
            this.firstList = other.firstList;
            this.bits &= -2;
         } else {
            // A shared list is copied into an ArrayList before addAll, so the other holder never
            // sees the change.
            if ((this.bits & 1) != 1) {
               this.firstList = new ArrayList(current);
               this.bits |= 1;
            }

            this.firstList.addAll(other.firstList);
         }
      }

      if (!other.secondList.isEmpty()) {
         List current = this.secondList;
         if (current.isEmpty()) {
            this.secondList = other.secondList;
            this.bits &= -3;
         } else {
            if ((this.bits & 2) != 2) {
               this.secondList = new ArrayList(current);
               this.bits |= 2;
            }

            this.secondList.addAll(other.secondList);
         }
      }

      // Unknown fields accumulate: the other message's bytes are appended after the existing ones.
      ByteData unknown = other.unknownFields;
      this.unknownFields = this.unknownFields.concat(unknown);
   }

   @Override
   public final ProtoBuilder mergeFrom(GeneratedProto other) {
      this.mergeFrom((RepeatedFieldMessage)other);
      return this;
   }

   @Override
   public final ProtoBuilder mergeFrom(CodedInput input, ExtensionLookup registry) {
      try {
         RepeatedFieldMessage partial = null;
         RepeatedFieldMessage parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }
               RepeatedFieldMessage.PARSER.getClass();
               parsed = new RepeatedFieldMessage(input, registry);
            } catch (InvalidProtocolBufferException e) {
               partial = (RepeatedFieldMessage)e.a;
               throw e;
            }
         } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (partial != null) {
               // Part of the data is kept even when parsing fails, so the builder holds everything
               // read before the error.
               this.mergeFrom(partial);
            }
            throw e;
         }

         this.mergeFrom(parsed);
         return this;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
