/*
 * 128-bit identifier held as two longs, with value equality, unsigned ordering and the usual
 * hyphenated hex text form. Two instances are equal exactly when both halves match, and hashCode
 * mixes the same two halves.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable,Serializable{
	public static final UuidCompanion companion = new UuidCompanion();
	public static final Uuid NIL = new Uuid(0L,0L);
	public final long mostSigBits;
	public final long leastSigBits;
	public Uuid(long mostSigBits, long leastSigBits) {
		this.mostSigBits = mostSigBits;
		this.leastSigBits = leastSigBits;
	}
	
	/**
	 * Orders by the high half, then by the low half, both as unsigned: 0x8000000000000000 sorts
	 * above 1 because XOR with Long.MIN_VALUE maps them to 0 and Long.MIN_VALUE + 1. A null
	 * argument throws NullPointerException through getClass, and a non-Uuid argument throws
	 * ClassCastException.
	 */
	public final int compareTo(Object other) {
		Uuid that = (Uuid) other;
		that.getClass();
		long mostSigOther = that.mostSigBits;
		int result;
		// Unsigned comparison: flip the sign bit before comparing.
		if (mostSigBits != mostSigOther){
			long thisBits = mostSigBits ^ Long.MIN_VALUE;
			long otherBits = mostSigOther ^ Long.MIN_VALUE;
			result = Long.compare(thisBits,otherBits);
		}else{
			long leastSigOther = that.leastSigBits;
			long thisBits = leastSigBits ^ Long.MIN_VALUE;
			long otherBits = leastSigOther ^ Long.MIN_VALUE;
			result = Long.compare(thisBits,otherBits);
		}
		return result;
	}
	
	public final boolean equals(Object other) {
		if (this == other){
			return true;
		}else{
			if (other instanceof Uuid){
				Uuid that = (Uuid) other;
				if (mostSigBits == that.mostSigBits){
					if (leastSigBits == that.leastSigBits){
						return true;
					}
				}
			}
			return false;
		}
	}
	
	public final int hashCode() {
		// XORs the two halves, then folds the 64 bits to 32 the way Long.hashCode does.
		long combined = mostSigBits ^ leastSigBits;
		return (int) ((combined >>> 32) ^ combined);
	}
	
	public final String toString() {
		// Fills a 36-byte buffer in the 8-4-4-4-12 layout. Hyphens (byte 45) go at 8, 13, 18 and
		// 23, and each writeHex call starts right after one of them, the first three from
		// mostSigBits and the last two from leastSigBits.
		int length = 36;
		int firstDash = 8;
		byte[] buf = new byte[length]; 
		UuidHex.writeHex(mostSigBits,buf,0, 0, 4);
		buf[firstDash] = (byte) 45;
		UuidHex.writeHex(mostSigBits,buf,9, 4, 6);
		buf[13] = (byte) 45;
		UuidHex.writeHex(mostSigBits,buf,14, 6, 8);
		buf[18] = (byte) 45;
		UuidHex.writeHex(leastSigBits,buf,19, 0, 2);
		buf[23] = (byte) 45;
		UuidHex.writeHex(leastSigBits,buf,24, 2, 8);
		return new String(buf,TextCharsets.DEFAULT);
	}
}
