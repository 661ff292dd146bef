package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Token OAuth da sessão no módulo respbuilder. Lê o mesmo JSON guardado pelo app, por isso é o
 * mesmo modelo de br.gov.ba.sacdigital.Models.SessionOauth.
 */
public class SessionOauth extends br.gov.ba.sacdigital.Models.SessionOauth {
}
