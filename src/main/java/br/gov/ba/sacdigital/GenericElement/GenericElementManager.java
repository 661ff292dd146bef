/*
 * Declares an empty class with no fields, constructors or methods.
 */
package br.gov.ba.sacdigital.GenericElement;

public class GenericElementManager {
}
