/*
 * Turns a JSON value into a Date by parsing the result of j() with the dd-MM-yyyy pattern. A null
 * value yields null, while text that pattern cannot parse makes SimpleDateFormat.parse throw
 * ParseException.
 */
package br.gov.ba.data._module.deserializer

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.xs2
import unnamed.ys2
import unnamed.zs2

class DateDeserializer : ys2<Date> {
    override fun deserialize(
        json: zs2?,
        typeOfT: Type?,
        context: xs2?
    ): Date? {
        val date = json?.j()
        val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return date?.let { formatter.parse(it) }
    }
}
