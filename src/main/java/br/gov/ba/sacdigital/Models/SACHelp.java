package br.gov.ba.sacdigital.Models;

/**
 * Ajuda de um parâmetro de ação. Só é guardada junto com o parâmetro; nada a lê.
 */
public class SACHelp {
}
