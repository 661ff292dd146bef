package br.gov.ba.sacdigital.util;

/**
 * Marks a screen of the registration flow. It declares no member; only the type is used.
 */
public interface NotArriveRegistration {
}
