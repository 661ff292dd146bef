package br.gov.ba.data._module.deserializer

import java.lang.reflect.Type
import unnamed.ct2
import unnamed.et2
import unnamed.ss2
import unnamed.xs2
import unnamed.ys2
import unnamed.zs2

class MascaraDeserializer : ys2<List<String>> {
    /**
     * This never returns null. Any other element shape gives an empty list, so callers need no
     * null check.
     */
    override fun deserialize(json: zs2?, typeOfT: Type?, context: xs2?): List<String> {
        // Accepts a null value, an array of strings (null entries skipped) or a single string
        return when {
            json == null || json is ct2 -> emptyList()
            json is ss2 -> json.c().mapNotNull { it.takeIf { it !is ct2 }?.j() }
            json is et2 -> listOfNotNull(json.j())
            else -> emptyList()
        }
    }
}
