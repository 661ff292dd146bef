/*
 * Carries an optional HashMap of strings as JSON, using the nullable map serializer in get,
 * parseValue, put and serializeAsValue alike, so a null map survives both the Bundle and the route
 * round trip.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

// Navigation argument type that carries a string map encoded as JSON.
class StringMapNavType(
    private val json: Json,
) : NavType<HashMap<String, String>?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): HashMap<String, String>? =
        bundle.getString(key)?.let {
            json.decodeFromString(
                deserializer = serializer<HashMap<String, String>>().nullable,
                string = it,
            )
        }

    override fun parseValue(value: String): HashMap<String, String>? =
        json.decodeFromString(
            deserializer = serializer<HashMap<String, String>>().nullable,
            string = value,
        )

    /**
     * A null map is written as the text null, which get later decodes back to null rather than
     * treating the key as absent.
     */
    override fun put(bundle: Bundle, key: String, value: HashMap<String, String>?) =
        bundle.putString(
            key,
            json.encodeToString(
                serializer = serializer<HashMap<String, String>>().nullable,
                value = value,
            ),
        )

    /**
     * Example: a map of a to b encodes to {"a":"b"} and then, after Uri.encode, to
     * %7B%22a%22%3A%22b%22%7D.
     */
    override fun serializeAsValue(value: HashMap<String, String>?): String {
        return Uri.encode(
            json.encodeToString(
                serializer<HashMap<String, String>>().nullable,
                value
            )
        )
    }
}
