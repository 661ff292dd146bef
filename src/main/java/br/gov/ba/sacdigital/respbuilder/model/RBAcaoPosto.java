package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Ação de um posto no módulo respbuilder. Só é guardada por CustomOnClickListener; nada a lê.
 */
public class RBAcaoPosto {
}
