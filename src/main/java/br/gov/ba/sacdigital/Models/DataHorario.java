/*
 * Holds only the list of free times, null until filled since it has no setter or initializer.
 */
package br.gov.ba.sacdigital.Models;

import java.util.List;

/**
 * Agenda de um posto para a data escolhida: os horários livres.
 */
public class DataHorario {

    private List<String> horarios;

    public List<String> getHorarios() {
        return horarios;
    }
}
