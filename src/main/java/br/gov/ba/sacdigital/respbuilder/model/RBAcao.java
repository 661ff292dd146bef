/*
 * Read-only holder whose fields come from the component's JSON. The button text, the target uri
 * and the parameter list are read straight from the getters.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import java.util.List;

/**
 * Valor de um componente ACAO: o nome (texto do botão), a uri para onde os valores vão e os
 * parâmetros do formulário. Sem parâmetros e com uri http, o botão baixa um arquivo.
 */
public class RBAcao {

    private String nome;
    private String uri;
    private List<ParametroAcao> parametros;

    public String getNome() {
        return nome;
    }

    public String getUri() {
        return uri;
    }

    public List<ParametroAcao> getParametros() {
        return parametros;
    }
}
