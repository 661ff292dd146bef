/*
 * Records the user's recent search queries as suggestions under this authority, in query-only mode
 * with one line per suggestion.
 */
package br.gov.ba.sacdigital.provider;

import android.content.SearchRecentSuggestionsProvider;

public class SearchableProvider extends SearchRecentSuggestionsProvider
{
    public static final String AUTHORITY = "br.gov.ba.sacdigital.provider";
    public static final int MDOE = DATABASE_MODE_QUERIES;

    public SearchableProvider(){ setupSuggestions(AUTHORITY,MDOE); }
}
