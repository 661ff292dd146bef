/*
 * Holds a serializable action made of a type string and an AcaoValor, with value-based equality,
 * hashing and text form. One constructor serves deserialization and checks a bit mask of seen
 * fields; the other takes both values directly and rejects null at once.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.Acao$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Action extends ActionBase {
    public static final ActionCompanion Companion = new ActionCompanion();
    public final String type;
    public final AcaoValor value;

    public Action(int seen, String type, AcaoValor value) {
        super();
        // The two low bits of seen mark the two fields. Unless both are set (for example seen =
        // 1), the missing-field exception is thrown with the serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Acao$$serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Action)) {
            return false;
        }
        Action action = (Action) other;
        if (!ListUtils.equal(this.type, action.type)) {
            return false;
        }
        if (ListUtils.equal(this.value, action.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the type hash plus the value hash, covering the same two fields
        // that equals compares.
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Acao(tipo=" + this.type + ", valor=" + this.value + ")";
    }

    public Action(String type, AcaoValor value) {
        super();
        // getClass() on each argument throws NullPointerException for null, so this constructor
        // never stores a null field.
        type.getClass();
        value.getClass();
        this.type = type;
        this.value = value;
    }
}
