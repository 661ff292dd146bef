/*
 * Mutable time slot with a selection flag, built through the no-argument constructor and setters.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Horário livre para agendamento; selected marca o item escolhido na lista.
 */
public class HoraSAC {

    private String horario;
    /**
     * Defaults to false, so a new slot starts unselected.
     */
    private boolean selected;

    public HoraSAC() {
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
