/*
 * Read-only dependant record: six string fields with getters only, null unless filled by
 * reflection.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Dependente cadastrado pelo cidadão.
 */
public class Dependente {

    /**
     * All fields, including id, are strings, so numeric codes arrive as text.
     */
    private String id;
    private String nome;
    private String email;
    /**
     * Usually "yyyy-MM-dd"; the screen also accepts "dd/MM/yyyy".
     */
    private String dataNascimento;
    private String codigoParentesco;
    /**
     * "S" when the dependant has a disability, "N" otherwise.
     */
    private String deficiente;

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getEmail() {
        return email;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getCodigoParentesco() {
        return codigoParentesco;
    }

    public String getDeficiente() {
        return deficiente;
    }
}
