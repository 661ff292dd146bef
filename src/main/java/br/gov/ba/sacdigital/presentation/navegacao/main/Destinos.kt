/*
 * Builds a Navigation NavType for any type T that kotlinx.serialization can handle, storing each
 * value as JSON text so it can travel in a Bundle or route string.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

// Conversor de elemento pro NavType
inline fun <reified T> navTypeOf(
    json: Json = Json
): NavType<T> {
    // Nulls are allowed, so a missing Bundle entry reads back as null instead of failing.
    return object : NavType<T>(
        isNullableAllowed = true
    ) {
        override fun put(
            bundle: Bundle,
            key: String,
            value: T
        ) {
            bundle.putString(
                key,
                json.encodeToString(json.serializersModule.serializer<T>(), value)
            )
        }

        override fun get(
            bundle: Bundle,
            key: String
        ): T? {
            // An absent key returns null before any decoding is tried.
            return if (bundle.getString(key) == null) {
                null
            } else {
                json.decodeFromString(
                    deserializer = json.serializersModule.serializer<T>(),

                    string = bundle.getString(key)!!
                )
            }
        }

        override fun parseValue(
            value: String
        ): T {
            return json.decodeFromString(
                deserializer = json.serializersModule.serializer<T>(),

                string = value
            )
        }

        /**
         * Produces the same JSON text that parseValue decodes, so route values round-trip.
         */
        override fun serializeAsValue(
            value: T
        ): String {
            return json.encodeToString(json.serializersModule.serializer<T>(), value)
        }
    }
}
