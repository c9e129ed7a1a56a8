package stream

import okio.Source
import okio.buffer

/** A buffered okio [Source] over [source]. */
class BufferedSource(source: Source) : Source by source.buffer()
