package stream

import okio.Sink
import okio.Source
import okio.buffer

/** A buffered okio [Sink] over a sink; [writeAll] copies a whole source into it. */
class BufferedSink private constructor(private val out: okio.BufferedSink) : Sink by out {

    constructor(sink: Sink) : this(sink.buffer())

    fun writeAll(source: Source): Long = out.writeAll(source)
}
