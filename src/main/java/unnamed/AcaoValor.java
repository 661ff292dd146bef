/*
 * Immutable serializable record of an action: its name, code, access level, URI, parameter and
 * button lists, and two boolean flags. One constructor serves the generated serializer and checks
 * a bitmask of fields it has read; the other serves direct construction and rejects null for the
 * four reference arguments. Equality, hashing and the text form all cover all eight fields. The
 * static array holds lazily created serializers for the two list fields only.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.acao.AcaoValor$$serializer;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AcaoValor {
    public static final AcaoValorCompanion Companion = new AcaoValorCompanion();
    /**
     * Slots 4 and 5 line up with the positions of the two List arguments in the serializer
     * constructor (name 0, code 1, accessLevel 2, uri 3); all other slots stay null.
     */
    public static final LazyValue[] childSerializers;
    public final int accessLevel;
    public final boolean async;
    public final List buttons;
    public final int code;
    public final boolean govbr;
    public final String name;
    public final List parameters;
    public final String uri;

    static {
        LazyValue[] lazyValues = new LazyValue[8];
        SerializerInitializer parametersInitializer = new SerializerInitializer(9);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        lazyValues[4] = CoroutineScopes.createLazy(lazyMode, parametersInitializer);
        lazyValues[5] = CoroutineScopes.createLazy(lazyMode, new SerializerInitializer(10));
        childSerializers = lazyValues;
    }

    public AcaoValor(int seen, String name, int code, int accessLevel, String uri, List parameters, List buttons, boolean govbr, boolean async) {
        // Each of the eight fields owns one of the low eight bits, so every field is required; for
        // example seen = 0x7F leaves bit 7 clear, 0x7F & 255 differs from 255, and the
        // missing-field exception is raised.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, AcaoValor$$serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.code = code;
        this.accessLevel = accessLevel;
        this.uri = uri;
        this.parameters = parameters;
        this.buttons = buttons;
        this.govbr = govbr;
        this.async = async;
    }

    public AcaoValor(String name, int codigo, int nivelAcesso, String uri, List parametros, List botoes, boolean govbr, boolean async) {
        // Calling getClass() throws NullPointerException on a null reference, so name, uri and
        // both lists are non-null once this constructor returns; the serializer constructor makes
        // no such check.
        name.getClass();
        uri.getClass();
        parametros.getClass();
        botoes.getClass();
        this.name = name;
        this.code = codigo;
        this.accessLevel = nivelAcesso;
        this.uri = uri;
        this.parameters = parametros;
        this.buttons = botoes;
        this.govbr = govbr;
        this.async = async;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AcaoValor)) {
            return false;
        } else {
            AcaoValor acaoValor = (AcaoValor) other;
            if (!ComparisonUtils.areEqual(this.name, acaoValor.name)) {
                return false;
            } else if (this.code != acaoValor.code) {
                return false;
            } else if (this.accessLevel != acaoValor.accessLevel) {
                return false;
            } else if (!ComparisonUtils.areEqual(this.uri, acaoValor.uri)) {
                return false;
            } else if (!ComparisonUtils.areEqual(this.parameters, acaoValor.parameters)) {
                return false;
            } else if (!ComparisonUtils.areEqual(this.buttons, acaoValor.buttons)) {
                return false;
            } else {
                // Reached only when the first six fields match; the two flags decide the result.
                return this.govbr != acaoValor.govbr ? false : this.async == acaoValor.async;
            }
        }
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from name, so a null
        // name throws here; booleans add 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((HashUtils.addHash(this.buttons, HashUtils.addHash(this.parameters, HashUtils.addStringHash(((this.name.hashCode() * 31 + this.code) * 31 + this.accessLevel) * 31, 31, this.uri), 31), 31)
                + (this.govbr ? 1231 : 1237)) * 31)
                + (this.async ? 1231 : 1237);
    }

    public String toString() {
        String nome = this.name;
        int codigo = this.code;
        int nivelAcesso = this.accessLevel;
        String uriValue = this.uri;
        List parametros = this.parameters;
        // Labels use the Portuguese names (nome, codigo, nivelAcesso, parametros, botoes,
        // assincrona) rather than the field names.
        return "AcaoValor(nome=" + nome + ", codigo=" + codigo + ", nivelAcesso=" + nivelAcesso + ", uri=" + uriValue + ", parametros=" + parametros + ", botoes=" + this.buttons + ", govbr=" + this.govbr + ", assincrona=" + this.async + ")";
    }
}
