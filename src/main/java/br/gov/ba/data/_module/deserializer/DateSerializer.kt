/*
 * Wraps the output of AppUtils.formatDateDashed for the given Date in an et2; a null Date passes
 * null to et2.
 */
package br.gov.ba.data._module.deserializer

import java.lang.reflect.Type
import java.util.Date
import unnamed.AppUtils
import unnamed.et2
import unnamed.gt2
import unnamed.zs2

class DateSerializer {
    open fun serialize(src: Date?, typeOfSrc: Type?, context: gt2?): zs2 {
        return et2(src?.let{ AppUtils.formatDateDashed(it)})
    }
}
