/*
 * Lists three Retrofit names as plain constants, with no data or behavior.
 */
package br.gov.ba.data._module.di

enum class RetrofitName {
    SERVICO_CIDADAO,
    PORTAL,
    AZURE_MAPS,
}
