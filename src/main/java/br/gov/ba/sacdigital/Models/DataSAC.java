/*
 * Wraps one date string with a getter only, so it stays null until filled.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Data com vagas para agendamento num posto, como texto "dd-MM-yyyy".
 */
public class DataSAC {

    private String data;

    public String getData() {
        return data;
    }
}
