/*
 * Turns a ServicoItem list into JSON text and back: put and get store it as a Bundle string, while
 * serializeAsValue and parseValue carry it in route text, all through the one injected Json.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import unnamed.ServicoItem

// Navigation argument type that carries a list of ServicoItem encoded as JSON.
class ServicoItemListNavType(
    private val json: Json,
) : NavType<List<ServicoItem>>(isNullableAllowed = true) {

    /**
     * A missing key gives null without decoding anything; stored text null also decodes to null
     * because the serializer here is nullable.
     */
    override fun get(bundle: Bundle, key: String): List<ServicoItem>? =
        bundle.getString(key)?.let { json.decodeFromString(ListSerializer(ServicoItem.serializer()).nullable, it) }

    override fun parseValue(value: String): List<ServicoItem> =
        json.decodeFromString(ListSerializer(ServicoItem.serializer()), value)

    override fun put(bundle: Bundle, key: String, value: List<ServicoItem>) {
        bundle.putString(key, json.encodeToString(ListSerializer(ServicoItem.serializer()), value))
    }

    /**
     * Percent-encodes the JSON so brackets and quotes can sit inside a route, e.g. an empty list
     * [] becomes %5B%5D.
     */
    override fun serializeAsValue(value: List<ServicoItem>): String =
        Uri.encode(json.encodeToString(ListSerializer(ServicoItem.serializer()), value))
}
