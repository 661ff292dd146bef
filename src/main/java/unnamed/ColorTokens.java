/*
 * Publishes 35 color values as long constants, each read from a field of n94 once during class
 * initialization. Several tokens alias other tokens instead of reading n94: colorToken14 copies
 * colorToken07, and colorToken25 and colorToken26 both end up equal to colorToken01. Callers read
 * the fields directly, and the values cannot change after the class has loaded.
 */
package unnamed;

public abstract class ColorTokens {
    public static final long colorToken01;
    public static final long colorToken02;
    public static final long colorToken03;
    public static final long colorToken04;
    public static final long colorToken05;
    public static final long colorToken06;
    public static final long colorToken07;
    public static final long colorToken08;
    public static final long colorToken09;
    public static final long colorToken10;
    public static final long colorToken11;
    public static final long colorToken12;
    public static final long colorToken13;
    public static final long colorToken14;
    public static final long colorToken15;
    public static final long colorToken16;
    public static final long colorToken17;
    public static final long colorToken18;
    public static final long colorToken19;
    public static final long colorToken20;
    public static final long colorToken21;
    public static final long colorToken22;
    public static final long colorToken23;
    public static final long colorToken24;
    public static final long colorToken25;
    public static final long colorToken26;
    public static final long colorToken27;
    public static final long colorToken28;
    public static final long colorToken29;
    public static final long colorToken30;
    public static final long colorToken31;
    public static final long colorToken32;
    public static final long colorToken33;
    public static final long colorToken34;
    public static final long colorToken35;


    static {
        // Assignment order in this block matters for the aliases. colorToken07 must be set before
        // colorToken14 and colorToken01 before colorToken25, because Java rejects reading a blank
        // static final before it is assigned.
        long j1 = n94.v;
        colorToken01 = j1;
        long j2 = n94.d;
        colorToken02 = j2;
        long j3 = n94.e;
        colorToken03 = j3;
        long j4 = n94.t;
        colorToken04 = j4;
        long j5 = n94.D;
        colorToken05 = j5;
        long j6 = n94.k;
        colorToken06 = j6;
        long j7 = n94.g;
        colorToken07 = j7;
        long j8 = n94.b;
        colorToken08 = j8;
        long j9 = n94.a;
        colorToken09 = j9;
        // The local names here are not in token order (j14 feeds colorToken10, j11 feeds
        // colorToken22), so match each field to the n94 member on its own line.
        long j14 = n94.B;
        colorToken10 = j14;
        long j15 = n94.A;
        colorToken11 = j15;

        long j12 = n94.G;
        colorToken12 = j12;
        long j13 = n94.F;
        colorToken13 = j13;
        // colorToken14 takes whatever value colorToken07 received from n94.g rather than reading a
        // field of its own.
        colorToken14 = colorToken07;
        long j16 = n94.w;
        colorToken15 = j16;
        long j17 = n94.M;
        colorToken16 = j17;
        long j18 = n94.L;
        colorToken17 = j18;
        long j19 = n94.x;
        colorToken18 = j19;
        long j20 = n94.y;
        colorToken19 = j20;
        long j21 = n94.C;
        colorToken20 = j21;
        long j22 = n94.E;
        colorToken21 = j22;
        long j11 = n94.f;
        colorToken22 = j11;
        long j23 = n94.I;
        colorToken23 = j23;
        long j24 = n94.K;
        colorToken24 = j24;
        colorToken25 = colorToken01;

        // This goes through colorToken25, so colorToken26 also equals colorToken01, which holds
        // n94.v.
        long j25 = colorToken25;
        colorToken26 = j25;

        long j26 = n94.s;
        colorToken27 = j26;
        long j27 = n94.r;
        colorToken28 = j27;
        long j28 = n94.q;
        colorToken29 = j28;
        long j29 = n94.u;
        colorToken30 = j29;
        long j30 = n94.h;
        colorToken31 = j30;

        long j31 = n94.p;
        colorToken32 = j31;
        long j32 = n94.z;
        colorToken33 = j32;
        long j33 = n94.P;
        colorToken34 = j33;
        long j34 = n94.R;
        colorToken35 = j34;
    }
}
