/*
 * Holds a protobuf-style message with five optional nested fields, one PointMessage and four
 * ConfigItemMessage values, each marked present by one bit of bitField0. The stream constructor
 * fills these fields from an input, merges repeated occurrences, and keeps unrecognised data in
 * unknownFields. c() sums the encoded size of the present fields and caches it. f() writes the
 * same present fields in field order, followed by the unknown bytes. d() and e() supply builders,
 * and DEFAULT_INSTANCE is the shared empty value.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ConfigMessage extends p92 {

	public byte memoizedIsInitialized;
	public PointMessage options;
	public ConfigItemMessage settings;
	public ConfigItemMessage details;
	public ConfigItemMessage limits;
	/**
	 * Presence bits are 1 for options, 2 for settings, 4 for details, 8 for limits and 16 for
	 * extras; a field counts as present only when its bit is set, whatever object it holds.
	 */
	public int bitField0;
	public final a90 unknownFields;
	public ConfigItemMessage extras;
	public int memoizedSerializedSize;
	public static final fv2 PARSER = new fv2(2);
	public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

	static {
		// The no-argument constructor leaves the nested fields null, so the shared default
		// instance points them at the nested types' own default instances.
		DEFAULT_INSTANCE.options = PointMessage.DEFAULT_INSTANCE;
		ConfigItemMessage defaultInstance = ConfigItemMessage.DEFAULT_INSTANCE;
		DEFAULT_INSTANCE.settings = defaultInstance;
		DEFAULT_INSTANCE.details = defaultInstance;
		DEFAULT_INSTANCE.limits = defaultInstance;
		DEFAULT_INSTANCE.extras = defaultInstance;
	}

	/**
	 * Takes only the unknown fields from the builder; both memo fields start at -1, so size and
	 * initialization are worked out on demand.
	 */
	public ConfigMessage(Builder builder) {
		this.memoizedIsInitialized = (byte) -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.unknownFields;
	}

	public ConfigMessage(pk0 codedInputStream, at1 extensionRegistryLite) throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = (byte) -1;
		this.memoizedSerializedSize = -1;
		this.options = PointMessage.DEFAULT_INSTANCE;
		ConfigItemMessage configItemMessage = ConfigItemMessage.DEFAULT_INSTANCE;
		this.settings = configItemMessage;
		this.details = configItemMessage;
		this.limits = configItemMessage;
		this.extras = configItemMessage;
		z80 unknownFieldsOutput = new z80();
		// Unrecognised fields are copied into unknownFieldsOutput through this stream and become
		// unknownFields once parsing stops.
		sk0 unknownFieldsStream = sk0.r(unknownFieldsOutput, 1);
		boolean done = false;
		while (!done) {
			try {
				try {
					int readTag = codedInputStream.o();
					// A tag of 0 ends the loop. Under protobuf tag encoding each handled tag is
					// the field number shifted left three bits plus wire type 2: 10 = 1<<3|2 is
					// field 1, 18 is field 2, and so on up to 42 for field 5.
					if (readTag != 0) {
						if (readTag == 10) {
							MessageBuilder builder = null;
							// If field 1 was already read, the new value is merged into the
							// earlier one through a builder instead of replacing it; the other
							// nested fields follow the same pattern with their own bits.
							if ((this.bitField0 & 1) == 1) {
								PointMessage pointMessage = this.options;
								MessageBuilder builder2 = new MessageBuilder(0);
								builder2.mergePoint(pointMessage);
								builder = builder2;
							}
							PointMessage pointMessage2 = (PointMessage) codedInputStream.h(PointMessage.PARSER, extensionRegistryLite);
							this.options = pointMessage2;
							if (builder != null) {
								builder.mergePoint(pointMessage2);
								this.options = builder.buildPoint();
							}
							// The bit is set only after the read, so a later occurrence of tag 10
							// takes the merge path.
							this.bitField0 |= 1;
						} else if (readTag == 18) {
							MessageBuilder builder3 = null;
							if ((this.bitField0 & 2) == 2) {
								ConfigItemMessage configItemMessage2 = this.settings;
								builder3 = ConfigItemMessage.newBuilder(configItemMessage2);
							}
							ConfigItemMessage configItemMessage3 = (ConfigItemMessage) codedInputStream.h(ConfigItemMessage.PARSER, extensionRegistryLite);
							this.settings = configItemMessage3;
							if (builder3 != null) {
								builder3.mergeConfigItem(configItemMessage3);
								this.settings = builder3.buildConfigItem();
							}
							this.bitField0 |= 2;
						} else if (readTag == 26) {
							MessageBuilder builder4 = null;
							if ((this.bitField0 & 4) == 4) {
								ConfigItemMessage configItemMessage4 = this.details;
								builder4 = ConfigItemMessage.newBuilder(configItemMessage4);
							}
							ConfigItemMessage configItemMessage5 = (ConfigItemMessage) codedInputStream.h(ConfigItemMessage.PARSER, extensionRegistryLite);
							this.details = configItemMessage5;
							if (builder4 != null) {
								builder4.mergeConfigItem(configItemMessage5);
								this.details = builder4.buildConfigItem();
							}
							this.bitField0 |= 4;
						} else if (readTag == 34) {
							MessageBuilder builder5 = null;
							if ((this.bitField0 & 8) == 8) {
								ConfigItemMessage configItemMessage6 = this.limits;
								builder5 = ConfigItemMessage.newBuilder(configItemMessage6);
							}
							ConfigItemMessage configItemMessage7 = (ConfigItemMessage) codedInputStream.h(ConfigItemMessage.PARSER, extensionRegistryLite);
							this.limits = configItemMessage7;
							if (builder5 != null) {
								builder5.mergeConfigItem(configItemMessage7);
								this.limits = builder5.buildConfigItem();
							}
							this.bitField0 |= 8;
						} else if (readTag != 42) {
							// Any other tag goes to codedInputStream.r along with the
							// unknown-field stream; a false return also ends the loop.
							if (!codedInputStream.r(readTag, unknownFieldsStream)) {
								done = true;
							}
						} else {
							MessageBuilder builder6 = null;
							if ((this.bitField0 & 16) == 16) {
								ConfigItemMessage configItemMessage8 = this.extras;
								builder6 = ConfigItemMessage.newBuilder(configItemMessage8);
							}
							ConfigItemMessage configItemMessage9 = (ConfigItemMessage) codedInputStream.h(ConfigItemMessage.PARSER, extensionRegistryLite);
							this.extras = configItemMessage9;
							if (builder6 != null) {
								builder6.mergeConfigItem(configItemMessage9);
								this.extras = builder6.buildConfigItem();
							}
							this.bitField0 |= 16;
						}
					} else {
						done = true;
					}
				} catch (InvalidProtocolBufferException e) {
					// The partly filled message is attached to the exception, so whatever was read
					// before the failure stays reachable; other I/O failures below are rewrapped
					// the same way.
					e.unfinishedMessage = this;
					throw e;
				} catch (IOException e2) {
					InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
					invalidProtocolBufferException.unfinishedMessage = this;
					throw invalidProtocolBufferException;
				}
			} catch (Throwable th) {
				try {
					// Even on failure, the unknown-field stream is finished and unknownFields is
					// set before the exception propagates; errors from finishing the stream are
					// ignored.
					unknownFieldsStream.u();
				} catch (IOException unused) {
				} finally {
					this.unknownFields = unknownFieldsOutput.m();
				}
				throw th;
			}
		}
		try {
			unknownFieldsStream.u();
		} catch (IOException unused2) {
		} finally {
			this.unknownFields = unknownFieldsOutput.m();
		}
	}

	@Override
	public final i92 d() {
		return Builder.create();
	}

	@Override
	public final int c() {
		int messageSize;
		// Returns the cached size when there is one; the cache is never cleared, so changes made
		// to fields after the first call are not reflected.
		int i = this.memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		// Each present field adds sk0.e with its field number. For example, with only bits 2 and 4
		// set, the result is sk0.e(2, settings) + sk0.e(3, details) + unknownFields.size().
		if ((this.bitField0 & 1) == 1) {
			messageSize = sk0.e(1, this.options);
		} else {
			messageSize = 0;
		}
		if ((this.bitField0 & 2) == 2) {
			messageSize += sk0.e(2, this.settings);
		}
		if ((this.bitField0 & 4) == 4) {
			messageSize += sk0.e(3, this.details);
		}
		if ((this.bitField0 & 8) == 8) {
			messageSize += sk0.e(4, this.limits);
		}
		if ((this.bitField0 & 16) == 16) {
			messageSize += sk0.e(5, this.extras);
		}
		int size = this.unknownFields.size() + messageSize;
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final boolean b() {
		// No field is checked, so this always returns true and only records the result.
		byte state = this.memoizedIsInitialized;
		if (state == 1) {
			return true;
		}
		this.memoizedIsInitialized = (byte) 1;
		return true;
	}

	@Override
	public final i92 e() {
		Builder builder = Builder.create();
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void f(sk0 codedOutputStream) {
		// The size is computed first, so memoizedSerializedSize is filled before writing; fields
		// are then written in ascending field number, matching c().
		c();
		if ((this.bitField0 & 1) == 1) {
			codedOutputStream.z(1, this.options);
		}
		if ((this.bitField0 & 2) == 2) {
			codedOutputStream.z(2, this.settings);
		}
		if ((this.bitField0 & 4) == 4) {
			codedOutputStream.z(3, this.details);
		}
		if ((this.bitField0 & 8) == 8) {
			codedOutputStream.z(4, this.limits);
		}
		if ((this.bitField0 & 16) == 16) {
			codedOutputStream.z(5, this.extras);
		}
		codedOutputStream.C(this.unknownFields);
	}

	public final boolean hasDetails() {
		return (this.bitField0 & 4) == 4;
	}

	public ConfigMessage() {
		this.memoizedIsInitialized = (byte) -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = a90.a;
	}
}
