/*
 * Moves ServicoNavArgs between JSON text and navigation storage: put and get use a Bundle string,
 * serializeAsValue and parseValue use route text, and both paths share the injected Json
 * configuration.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import unnamed.ServicoNavArgs

// Navigation argument type that carries ServicoNavArgs encoded as JSON.
class ServicoNavArgsNavType(
    private val json: Json,
) : NavType<ServicoNavArgs>(isNullableAllowed = true) {
    /**
     * An absent key returns null; otherwise the string written by put is decoded, with a literal
     * null also accepted.
     */
    override fun get(bundle: Bundle, key: String): ServicoNavArgs? =
        bundle.getString(key)?.let {
            json.decodeFromString(
                deserializer = ServicoNavArgs.serializer().nullable,
                string = it,
            )
        }

    override fun parseValue(value: String): ServicoNavArgs =
        json.decodeFromString(
            deserializer = ServicoNavArgs.serializer(),
            string = value,
        )

    override fun put(bundle: Bundle, key: String, value: ServicoNavArgs) =
        bundle.putString(
            key,
            json.encodeToString(
                serializer = ServicoNavArgs.serializer(),
                value = value,
            ),
        )

    /**
     * Wraps the JSON in Uri.encode so braces, quotes and colons become percent escapes, e.g. {
     * becomes %7B, keeping the value intact inside a route.
     */
    override fun serializeAsValue(value: ServicoNavArgs): String {
        return Uri.encode(
            json.encodeToString(
                serializer = ServicoNavArgs.serializer(),
                value = value,
            ),
        )
    }
}
