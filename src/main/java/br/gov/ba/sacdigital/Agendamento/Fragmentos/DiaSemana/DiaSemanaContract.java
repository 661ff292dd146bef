/*
 * Pairs a weekday step's view with an action that validates the chosen day.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.DiaSemana;

public interface DiaSemanaContract {

    interface View {

    }

    interface UserActionsListener {

        boolean getDados();
    }
}
