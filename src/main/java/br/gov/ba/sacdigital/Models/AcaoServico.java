/*
 * Holds one service action with its code, name, message, access level, URI and form parameters.
 */
package br.gov.ba.sacdigital.Models;

import java.util.List;

/**
 * Ação (botão) de um serviço do catálogo, com os parâmetros do formulário que ela pede.
 */
public class AcaoServico {

    private int codigo;
    private String nome;
    private String mensagem;
    /**
     * 0 for public actions, 1 when the action needs a logged-in user.
     */
    private int nivelAcesso;
    private String uri;
    /**
     * No initializer, so getParametros returns null until setParametros or parsing fills it.
     */
    private List<SACParametroAcao> parametros;

    public AcaoServico() {
    }

    public int getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public String getMensagem() {
        return mensagem;
    }

    public int getNivelAcesso() {
        return nivelAcesso;
    }

    public String getUri() {
        return uri;
    }

    /**
     * uri and parametros are the only fields with setters; the rest can only be read.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<SACParametroAcao> getParametros() {
        return parametros;
    }

    public void setParametros(List<SACParametroAcao> parametros) {
        this.parametros = parametros;
    }
}
