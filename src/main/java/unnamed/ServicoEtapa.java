/*
 * Immutable value for one service step, made of seven strings and three lists. It has
 * field-by-field equals, hashCode and toString, and a shared EMPTY instance for use when no step
 * data exists.
 */
package unnamed;

import java.util.List;

public final class ServicoEtapa {
    // Instance with every text empty and every list empty.
    public static final ServicoEtapa EMPTY;
    public final String agendamento;
    public final List botoes;
    public final List canaisAtendimento;
    public final String codigoEtapa;
    public final String informacoesAdicionais;
    public final String nomeEtapa;
    public final String numeroEtapa;
    public final String requisitosDocumentos;
    public final List taxas;
    public final String verPostos;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // EmptyList.INSTANCE fills all three list slots, so EMPTY's three lists are the same
        // object.
        EMPTY = new ServicoEtapa("", "", "", "", "", "", "", empty, empty, empty);
    }

    /**
     * No argument is null-checked. equals and hashCode call methods on this instance's fields, so
     * they need every field non-null, while toString prints a null field as "null".
     */
    public ServicoEtapa(String codigoEtapa, String numeroEtapa, String nomeEtapa, String requisitosDocumentos, String informacoesAdicionais, String verPostos, String agendamento, List botoes, List taxas, List canaisAtendimento) {
        this.codigoEtapa = codigoEtapa;
        this.numeroEtapa = numeroEtapa;
        this.nomeEtapa = nomeEtapa;
        this.requisitosDocumentos = requisitosDocumentos;
        this.informacoesAdicionais = informacoesAdicionais;
        this.verPostos = verPostos;
        this.agendamento = agendamento;
        this.botoes = botoes;
        this.taxas = taxas;
        this.canaisAtendimento = canaisAtendimento;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicoEtapa)) {
            return false;
        }
        ServicoEtapa servicoEtapa = (ServicoEtapa) other;
        // All ten fields must match. The lists compare with List.equals, which is order-sensitive,
        // so two steps with the same taxas in a different order are unequal.
        if (this.codigoEtapa.equals(servicoEtapa.codigoEtapa) && this.numeroEtapa.equals(servicoEtapa.numeroEtapa) && this.nomeEtapa.equals(servicoEtapa.nomeEtapa) && this.requisitosDocumentos.equals(servicoEtapa.requisitosDocumentos) && this.informacoesAdicionais.equals(servicoEtapa.informacoesAdicionais) && this.verPostos.equals(servicoEtapa.verPostos) && this.agendamento.equals(servicoEtapa.agendamento) && this.botoes.equals(servicoEtapa.botoes) && this.taxas.equals(servicoEtapa.taxas) && this.canaisAtendimento.equals(servicoEtapa.canaisAtendimento)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same ten fields that equals checks, starting with codigoEtapa and ending
        // with canaisAtendimento.
        return this.canaisAtendimento.hashCode() + HashUtils.j(this.taxas, HashUtils.j(this.botoes, HashUtils.i(HashUtils.i(HashUtils.i(HashUtils.i(HashUtils.i(HashUtils.i(this.codigoEtapa.hashCode() * 31, 31, this.numeroEtapa), 31, this.nomeEtapa), 31, this.requisitosDocumentos), 31, this.informacoesAdicionais), 31, this.verPostos), 31, this.agendamento), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, which is also the order in which equals checks them.
        StringBuilder sb = new StringBuilder("ServicoEtapa(codigoEtapa=");
        sb.append(this.codigoEtapa);
        sb.append(", numeroEtapa=");
        sb.append(this.numeroEtapa);
        sb.append(", nomeEtapa=");
        sb.append(this.nomeEtapa);
        sb.append(", requisitosDocumentos=");
        sb.append(this.requisitosDocumentos);
        sb.append(", informacoesAdicionais=");
        sb.append(this.informacoesAdicionais);
        sb.append(", verPostos=");
        sb.append(this.verPostos);
        sb.append(", agendamento=");
        sb.append(this.agendamento);
        sb.append(", botoes=");
        sb.append(this.botoes);
        sb.append(", taxas=");
        sb.append(this.taxas);
        sb.append(", canaisAtendimento=");
        sb.append(this.canaisAtendimento);
        sb.append(")");
        return sb.toString();
    }
}
