package Z2

/** The labels table row: name, colour, order, default profile flag, the 8 profile columns, archived. */
data class LabelEntity(
    val a: String,
    val b: Int,
    val c: Long,
    val d: Boolean,
    val e: Boolean,
    val f: Int,
    val g: Boolean,
    val h: Int,
    val i: Boolean,
    val j: Int,
    val k: Int,
    val l: Int,
    val m: Boolean,
)

/** The sessions table row, the same 8 fields as c3.Session. */
data class SessionEntity(
    val a: Long,
    val b: Long,
    val c: Long,
    val d: Long,
    val e: String,
    val f: String,
    val g: Boolean,
    val h: Boolean,
)
