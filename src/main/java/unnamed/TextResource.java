/*
 * A serializable text built from a string resource id plus optional arguments, resolved against a
 * Context. resolve turns each argument into a string, either a resource lookup or a literal value,
 * and formats the main resource with them. Any failure inside the lookup yields an empty string.
 * equals and hashCode both use resId and the contents of args.
 */
package unnamed;

import android.content.Context;

import br.gov.ba.commons.text.Text$Resource$$serializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TextResource implements ut5 {

    public static final TextResourceCompanion Companion = new TextResourceCompanion();
    /**
     * There are two entries, one for each serialized field; only the args position holds a
     * serializer built here.
     */
    public static final v43[] childSerializers;
    public final int resId;
    public final TextArgument[] args;

    static {
        IntFactory factory = new IntFactory(8);
        childSerializers = new v43[]{
                null,
                jm0.I(da3.PUBLICATION, factory)
        };
    }

    public TextResource(int i, int resId, TextArgument[] args) {
        // Bit 0 of i marks resId as present, and without it throwMissingFieldException is called.
        // Bit 1 marks args: i = 1 gives an empty args array, i = 3 keeps the given one, and i = 2
        // throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Text$Resource$$serializer.INSTANCE.getDescriptor());
        }
        this.resId = resId;
        if ((i & 2) == 0) {
            this.args = new TextArgument[0];
        } else {
            this.args = args;
        }
    }

    @Override
    public final String resolve(Context context) {
        String result;
        // A null context throws NullPointerException here, outside the try, rather than returning
        // "".
        context.getClass();
        try {
            int resId = this.resId;
            TextArgument[] args = this.args;
            boolean noArgs = args.length == 0;
            String resolved;

            if (noArgs) {
                resolved = context.getResources().getString(resId);
            } else {
                Collection collector = new ArrayList(args.length);
                for (TextArgument arg : args) {
                    String formatted;
                    // ResourceArgument is looked up as a string resource and StringArgument is
                    // used as-is. Any other type throws NoWhenBranchMatchedException, which the
                    // catch below turns into "".
                    if (arg instanceof ResourceArgument) {
                        formatted = context.getResources().getString(((ResourceArgument) arg).resId);
                    } else {
                        if (!(arg instanceof StringArgument)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        formatted = ((StringArgument) arg).value;
                    }
                    collector.add(formatted);
                }
                String[] converted = (String[]) collector.toArray(new String[0]);
                // The converted strings go in as format arguments in their original order.
                resolved = context.getResources().getString(resId, Arrays.copyOf(converted, converted.length));
            }
            result = resolved;
            result.getClass();
            return result;
        } catch (Exception e) {
            // Any exception, such as an unknown resource id, gives "" instead of propagating.
            return "";
        }
    }

    @Override
    public final boolean isNonEmpty() {
        // Returns true unless equals, below, matches EmptyList2.INSTANCE.
        return !equals(EmptyList2.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        TextResource casted = null;
        if (other instanceof TextResource) {
            casted = (TextResource) other;
        }
        if (casted != null) {
            // Arrays.equals compares the args element by element with each element's equals, so
            // separate arrays with equal contents match.
            return this.resId == casted.resId && Arrays.equals(this.args, casted.args);
        }
        return this == other;
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals because it uses the same resId and array contents.
        return Arrays.hashCode(this.args) + (this.resId * 31);
    }

    public TextResource(int resId, TextArgument[] args) {
        this.resId = resId;
        this.args = args;
    }

    public TextResource(int resId) {
        // With no arguments, resolve takes the plain getString path.
        this(resId, new TextArgument[0]);
    }
}
