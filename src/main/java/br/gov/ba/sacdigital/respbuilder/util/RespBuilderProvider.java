/*
 * Subclasses FileProvider with no changes, giving the app its own provider class for sharing files
 * by content URI.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import androidx.core.content.FileProvider;

public class RespBuilderProvider extends FileProvider {
}
