// Stand-in for kotlinx-datetime classes whose java.time values the code reads: each holds that value in the field the code uses.
package D5

class C_2(@JvmField val f: java.time.LocalDateTime)

class v_2(@JvmField val f: java.time.Instant)

class G_2(@JvmField val a: java.time.ZoneId)

class y_2(@JvmField val f: java.time.LocalDate)

class D_2(@JvmField val f: java.time.LocalTime) {
    companion object {
        fun a(secondOfDay: Int) = D_2(java.time.LocalTime.ofSecondOfDay(secondOfDay.toLong()))
    }
}
