/*
 * A FlowCollector with two modes, chosen by which constructor is called. Kind 0 runs computeStats
 * on each session list and emits the result downstream. Kind 1 drops values until a counter
 * reaches limit. state holds the mode's extra value: a DayOfWeek or the counter.
 */
package app.stats

import app.data.SessionRecord
import java.io.Serializable
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// kind 0 maps session lists to stats; kind 1 skips the first `limit` values.
internal class SessionMapper : FlowCollector<Any?> {
    private val kind: Int
    private val state: Serializable
    private val limit: Int
    private val collector: FlowCollector<Any?>

    /**
     * The count lives in the caller's IntRef rather than in this object.
     */
    constructor(counter: Ref.IntRef, limit: Int, collector: FlowCollector<Any?>) {
        kind = 1
        state = counter
        this.limit = limit
        this.collector = collector
    }

    /**
     * In this mode limit carries the day-start offset in seconds, not a count.
     */
    constructor(collector: FlowCollector<Any?>, week: DayOfWeek, limit: Int) {
        kind = 0
        this.collector = collector
        state = week
        this.limit = limit
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val week = state as DayOfWeek
            val result = computeStats(value as List<SessionRecord>, week, limit)
            collector.emit(result)
        } else {
            val counter = state as Ref.IntRef
            val seen = counter.element
            // With limit 2, the first emit moves the counter from 0 to 1 and the second from 1 to
            // 2. The third sees 2 and forwards the value. With limit 0 every value is forwarded.
            if (seen >= limit) {
                collector.emit(value)
            } else {
                counter.element = seen + 1
            }
        }
    }
}
