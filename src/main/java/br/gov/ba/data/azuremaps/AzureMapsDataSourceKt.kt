/*
 * Fixed query values that the Azure Maps data source passes to its requests, compiled into a Java
 * class with the name set here.
 */
@file:JvmName("AzureMapsDataSourceKt")

package br.gov.ba.data.azuremaps

internal const val COUNTRY_SET = "BR"

internal const val LANGUAGE = "pt-BR"

internal const val API_VERSION = "1.0"
