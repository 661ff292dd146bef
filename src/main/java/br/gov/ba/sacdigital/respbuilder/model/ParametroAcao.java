/*
 * Describes one input parameter of an action form: its hints, type, mask, allowed values, default
 * value, flags and the related parameters it affects. Views read it to set themselves up and
 * reset. SelectPlaceView, for example, uses the hint, the visibility and enabled flags, and the
 * parametrosRelacionados list.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import java.util.List;

public class ParametroAcao {
    private String hint;
    private String hintInput;
    private String tipo;
    private String nome;
    /**
     * A boxed Boolean, so it is null when never set, unlike the primitive flags that start as
     * false.
     */
    private Boolean documento;
    private String mascara;
    private List<RBValoresAcao> valores;
    private boolean obrigatorio;
    private boolean filtravel;
    private String dominio;
    private String valorPadrao;
    /**
     * Each entry names a related parameter, found by view tag, and an action string such as
     * FILTRAR, CARREGAR_REMOTO, VISUALIZAR or HABILITAR. A null list means there are none.
     */
    private List<ParameterInfo> parametrosRelacionados;
    /**
     * Starts as true, so a parameter is enabled and visible unless a setter or deserialized data
     * says otherwise.
     */
    private boolean habilitado = true;
    private boolean visivel = true;
    private Help help;
    /**
     * Stays 0 when never set.
     */
    private int tamanhoMaximo;

    public String getHintInput() {
        return hintInput;
    }

    public void setHintInput() {
        this.hintInput = this.hintInput;
    }

    public Help getHelp() {
        return help;
    }

    public void setHelp(Help help) {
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

    public List<RBValoresAcao> getValores() {
        return valores;
    }

    public void setValores(List<RBValoresAcao> valores) {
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

    public List<ParameterInfo> getParametrosRelacionados() {
        return parametrosRelacionados;
    }

    public void setParametrosRelacionados(List<ParameterInfo> parametrosRelacionados) {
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
