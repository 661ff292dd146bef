/*
 * Protobuf message with two optional int32 fields, left as field 1 and top as field 2, whose
 * presence is tracked in bits 1 and 2 of bitField0. The stream constructor parses wire data and
 * keeps unrecognised fields in unknownFields. getSerializedSize and writeTo handle only fields
 * whose bit is set, followed by the unknown fields, and the size is cached after its first
 * computation.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PointMessage extends ProtoMessage {
    public static final PointMessageParser PARSER = new PointMessageParser(0);
    public static final PointMessage DEFAULT_INSTANCE = new PointMessage();
    public final UnknownFieldSet unknownFields;
    public int bitField0;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public int left;
    public int top;

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the answer is always true and is cached as 1.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; once stored, the size is returned without recomputation.
        // Example: only left set, to 5, gives 1 tag byte plus 1 varint byte, 2 bytes, plus the
        // unknown fields' size.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutput.computeInt32Size(1, this.left);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, this.top);
        }
        int serializedSize = size + this.unknownFields.size();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new PointMessageBuilder(0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        PointMessageBuilder builder = new PointMessageBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    public PointMessage() {
        this.left = 0;
        this.top = 0;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public PointMessage(PointMessageBuilder builder) {
        // Only the unknown fields come from the builder here; left, top and bitField0 start at
        // Java's zero default.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before anything is written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.left);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.top);
        }
        output.writeUnknownFields(this.unknownFields);
    }

    public PointMessage(CodedInput input) {
        this.left = 0;
        this.top = 0;
        boolean done = false;
        UnknownFieldSetBuilder unknownFields = new UnknownFieldSetBuilder();
        CodedOutput codedOutputInstance = CodedOutput.newInstance(unknownFields, 1);
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0) and tag 16 is field
                        // 2 the same way; tag 0 ends the input.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.left = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.top = input.readInt32();
                        } else if (!input.parseUnknownField(tag, codedOutputInstance)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The thrown exception carries this partly filled message as
                    // unfinishedMessage.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                    e3.unfinishedMessage = this;
                    throw e3;
                }
            }
        } finally {
            try {
                // Runs even when parsing throws, so unknownFields is always assigned; a failed
                // flush is ignored.
                codedOutputInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFields.build();
            }
        }
    }
}
