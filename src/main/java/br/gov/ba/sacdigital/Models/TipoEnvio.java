/*
 * Key and label pair with getters only, so both stay null unless filled by reflection.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Canal pelo qual o código de recuperação de senha pode ser enviado (chave e rótulo).
 */
public class TipoEnvio {

    private String key;
    private String label;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
