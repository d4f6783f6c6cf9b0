// Stand-in for kotlinx-datetime classes under shortened names, holding their java.time values in the fields the code reads.
package D5

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

class C_2(@JvmField val f: java.time.LocalDateTime)

class v_2(@JvmField val f: java.time.Instant)

class G_2(@JvmField val a: java.time.ZoneId)

class y_2(@JvmField val f: java.time.LocalDate)

class D_2(@JvmField val f: java.time.LocalTime) {
    companion object {
        fun a(secondOfDay: Int) = D_2(java.time.LocalTime.ofSecondOfDay(secondOfDay.toLong()))
    }
}

typealias c_2 = kotlinx.datetime.DateTimeArithmeticException

object z_2 {
    fun a(date: kotlinx.datetime.LocalDate, value: Int, unit: DateTimeUnit.DateBased) = date.minus(value, unit)
}
