/*
 * One class whose int variant chooses what it produces. create returns an EntryPublisher for
 * variant 18 and one of two scheduled executors from ExecutorsRegistrar for any other variant.
 * construct returns an insertion-ordered LinkedHashMap for variant 0 and a sorted TreeMap for any
 * other. transform returns its input unchanged. Alongside these, static helpers each build a
 * message and throw, never returning normally, and the checked exceptions go through rethrow so
 * callers need no throws clause.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.EOFException;
import java.security.InvalidKeyException;
import java.security.cert.CRLException;
import java.security.spec.InvalidKeySpecException;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.KotlinNothingValueException;

public final class DispatcherProvider implements FloatTransformer, InstanceFactory, InstanceConstructor {
    public final int variant;

    /**
     * The config argument is ignored; this constructor fixes variant 27, which create handles
     * through its default branch.
     */
    public DispatcherProvider(ProviderConfig unused) {
        this.variant = 27;
    }

    public DispatcherProvider(int variant) {
        this.variant = variant;
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalArgumentWithValue(int value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Both lengths go into the message, so declared 10 and actual 4 gives "DEF length 10 object
     * truncated by 4".
     */
    public static void throwEofTruncated(long declared, long actual) throws EOFException {
        throw new EOFException("DEF length " + declared + " object truncated by " + actual);
    }

    public static void throwInvalidKeySpec(Object key) {
        throw rethrow(new InvalidKeySpecException(key.toString()));
    }

    public static void throwIllegalStateWithValues(Object obj1, Object obj2) {
        throw new IllegalStateException(obj1 + "" + obj2);
    }

    public static void throwCrlException(Object obj, String message) {
        throw rethrow(new CRLException(new StringBuilder(message).append(obj).toString()));
    }

    public static void throwInvalidKey(String message) {
        throw rethrow(new InvalidKeyException(message));
    }

    /**
     * With message "x(", year 3000 and range "1..2", the text becomes "x(3000) is out of the years
     * range of 1..2."
     */
    public static void throwYearOutOfRange(String message, int year, Object range) {
        throw new IllegalArgumentException(
                new StringBuilder(message)
                        .append(year)
                        .append((Object) ") is out of the years range of ")
                        .append(range)
                        .append('.')
                        .toString()
        );
    }

    public static void throwFormattedError(String prefix, Object p1, Object p2, Object p3) {
        throw new MessageException(new StringBuilder(prefix).append(p1).append(p2).append(p3).append(')').toString());
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object p1, Object p2, Object p3, Object p4) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(p1).append(p2).append(p3).append(p4).toString());
    }

    public static void throwIllegalStateWithMessage(Object obj, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).toString().toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the same text as throwFormattedError but without the closing parenthesis.
     */
    public static void throwFormattedErrorWithSuffix(String prefix, Object p1, Object p2, Object p3) {
        throw new MessageException(new StringBuilder(prefix).append(p1).append(p2).append(p3).toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object obj, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).toString());
    }

    @Override
    public float transform(float value) {
        return value;
    }

    @Override
    public Object create(Encoder2 encoder) {
        switch (variant) {
            case 18: {
                Set supportedTypes = encoder.getAll(LibraryEntry.class);
                EntryRegistry firebaseEncodingUtil = EntryRegistry.instance;
                // This is double-checked initialization. The unlocked read skips the lock once the
                // shared registry exists, and the second read under the class lock stops two
                // racing threads from each creating and publishing their own instance.
                if (firebaseEncodingUtil == null) {
                    synchronized (EntryRegistry.class) {
                        firebaseEncodingUtil = EntryRegistry.instance;
                        if (firebaseEncodingUtil == null) {
                            firebaseEncodingUtil = new EntryRegistry(0);
                            EntryRegistry.instance = firebaseEncodingUtil;
                        }
                    }
                }
                return new EntryPublisher(supportedTypes, firebaseEncodingUtil);
            }
            case 28:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                // Every variant other than 18 and 28 lands here, including 27 from the config
                // constructor.
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }

    @Override
    public Object construct() {
        switch (variant) {
            case 0:
                return new LinkedHashMap<>();
            default:
                return new TreeMap<>();
        }
    }

    /**
     * The unchecked cast to T lets the compiler infer an unchecked type at each call site, so
     * checked exceptions such as InvalidKeyException escape without being declared. The method
     * always throws, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
