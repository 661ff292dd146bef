package br.gov.ba.sacdigital.Models;

/**
 * Parâmetro relacionado a um parâmetro de ação. Só é guardado junto com o parâmetro; nada o lê.
 */
public class SACParametroInfo {
}
