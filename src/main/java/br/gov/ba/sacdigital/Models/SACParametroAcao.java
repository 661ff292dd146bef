/*
 * Describes one input parameter of a service action form. It holds label and help texts, a type, a
 * mask, a size limit, required and filterable flags, a list of allowed values, related parameters,
 * a default value and a SACHelp. Two flags, habilitado and visivel, start true, so a parameter is
 * enabled and shown unless set otherwise. The class holds data only and has no parcel support.
 */
package br.gov.ba.sacdigital.Models;

import java.util.List;

public class SACParametroAcao {
    private String nome; // descricao apresentada no input
    private String hint; // texto de ajuda para o formulário
    private String tipo;
    /**
     * Primitive flags that are false when not set.
     */
    private boolean obrigatorio;
    private boolean filtravel;
    /**
     * 0 when not set; nothing in this class enforces it.
     */
    private int tamanhoMaximo;
    /**
     * Allowed values as ValoresAcao entries; null when not set.
     */
    private List<ValoresAcao> valores;
    private String mascara;
    private String dominio;
    /**
     * Other parameters linked to this one, as SACParametroInfo entries.
     */
    private List<SACParametroInfo> parametrosRelacionados;
    private String valorPadrao;

    /**
     * A boxed Boolean, so it has three states: null when not set, true or false. Unboxing a null
     * in a boolean context throws NullPointerException.
     */
    private Boolean documento;
    private String hintInput;
    private SACHelp help;

    /**
     * Defaults to true, unlike the other flags, so a parameter stays enabled and visible unless a
     * setter or the source data turns it off.
     */
    private boolean habilitado = true;
    private boolean visivel = true;

    public String getHintInput() {
        return hintInput;
    }

    public void setHintInput() {
        this.hintInput = hintInput;
    }

    public SACHelp getHelp() {
        return help;
    }

    public void setHelp(SACHelp help) {
        this.help = help;
    }

    public Boolean getDocumento() {
        return documento;
    }

    public void setDocumento(Boolean documento) {
        this.documento = documento;
    }

    public boolean isObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public boolean isFiltravel() {
        return filtravel;
    }

    public void setFiltravel(boolean filtravel) {
        this.filtravel = filtravel;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public List<ValoresAcao> getValores() {
        return valores;
    }

    public void setValores(List<ValoresAcao> valores) {
        this.valores = valores;
    }

    public String getMascara() {
        return mascara;
    }

    public void setMascara(String mascara) {
        this.mascara = mascara;
    }

    public String getDominio() {
        return dominio;
    }

    public void setDominio(String dominio) {
        this.dominio = dominio;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }

    public void setValorPadrao(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public List<SACParametroInfo> getParametrosRelacionados() {
        return parametrosRelacionados;
    }

    public void setParametrosRelacionados(List<SACParametroInfo> parametrosRelacionados) {
        this.parametrosRelacionados = parametrosRelacionados;
    }

    public boolean isHabilitado() {
        return habilitado;
    }

    public void setHabilitado(boolean habilitado) {
        this.habilitado = habilitado;
    }

    public boolean isVisivel() {
        return visivel;
    }

    public void setVisivel(boolean visivel) {
        this.visivel = visivel;
    }

    public int getTamanhoMaximo() {
        return tamanhoMaximo;
    }

    public void setTamanhoMaximo(int tamanhoMaximo) {
        this.tamanhoMaximo = tamanhoMaximo;
    }
}
