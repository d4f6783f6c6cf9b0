package c3

/** A label: name, colour index, list order, whether it uses the default profile, its profile, archived. */
data class Label(
    val a: String,
    val b: Int,
    val c: Long,
    val d: Boolean,
    val e: TimerProfile,
    val f: Boolean,
)

/** A finished session: id, end time (epoch millis), minutes, interruptions, label, notes, work or break, archived. */
data class Session(
    val a: Long,
    val b: Long,
    val c: Long,
    val d: Long,
    val e: String,
    val f: String,
    val g: Boolean,
    val h: Boolean,
)

/** A timer profile: count down (else up, its break earned by ratio), work minutes, break on and minutes, long break on and minutes, sessions before it, work/break ratio. */
data class TimerProfile(
    val a: Boolean,
    val b: Int,
    val c: Boolean,
    val d: Int,
    val e: Boolean,
    val f: Int,
    val g: Int,
    val h: Int,
)
