/*
 * Describes a serializable flow: a source, a style, an ordered list of path strings and optional
 * extra params. Lookups by path name or by 1-based step index, and equality, all call a lazy parse
 * that fills transient caches. The parse maps each path to a PathEntry (path name plus ad name).
 * It also builds a flow key from from, style, trimmed senseParams and the joined paths. equals and
 * hashCode compare only that key, and readObject resets the caches so the next call rebuilds them.
 */
package com.tz.gg.appproxy.config.bean

import java.io.ObjectInputStream
import java.io.Serializable

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams: String = "") : Serializable {
    @Transient
    private var pathNames = mutableListOf<String>()
    @Transient private var pathHash: Map<String, PathEntry> = emptyMap()
    @Transient private var flowKeyValue: String = ""

    // Lazily builds the path lookup and the flow key; the cached fields are transient.
    private fun parser() {
        if (paths.isNotEmpty()) {

            // The map is built only while it is empty, so with no paths it stays empty and
            // pathNames stays empty too.
            if (pathHash.isNullOrEmpty()) {
                val _pathList = mutableMapOf<String, PathEntry>()
                pathNames.clear()
                paths.forEach {
                    // The first split piece becomes the path name and the second the ad name; any
                    // missing piece becomes an empty string.
                    val entry = if (it.isNotEmpty()) {
                        val path = it.split(*arrayOf<String>())
                        if (path.isEmpty()) PathEntry("", "")
                        else if (path.size == 1) PathEntry(path[0], "")
                        else if (path.size > 1) PathEntry(path[0], path[1])
                        else PathEntry("", "")
                    } else PathEntry("", "")
                    // A duplicate name overwrites the earlier map entry, but pathNames keeps every
                    // occurrence, so step indexes still count each path.
                    _pathList[entry.pathName] = entry
                    pathNames.add(entry.pathName)
                }
                pathHash = _pathList
            }
        }

        if (flowKeyValue.isNullOrEmpty()) {
            val newSenseParams = senseParams.trim()
            flowKeyValue = this.paths.joinToString(StringDecoder.decode(byteArrayOf(), 90), transform = FlowPathIdentity.KEY_TRANSFORM)
            // Key layout is the three segments joined by one decoded separator, then "/", then the
            // paths joined by another; senseParams " x " and "x" give the same key.
            flowKeyValue = listOf(this.from, this.style, newSenseParams).joinToString(StringDecoder.decode(byteArrayOf(), 127), transform = FlowPathIdentity.SEGMENT_TRANSFORM) + "/" + flowKeyValue
        }
    }

    // Deserialization runs no initialisers: the transient caches start empty again
    private fun readObject(input: ObjectInputStream) {
        // Without these resets the transient fields would stay null after reading, and parser's
        // pathNames.clear() would throw.
        input.defaultReadObject()
        pathNames = mutableListOf()
        pathHash = emptyMap()
        flowKeyValue = ""
    }

    fun containsPath(pathName: String): Boolean {
        parser()
        // An empty name always answers false, even when a blank path stored an entry under the
        // empty name.
        return if (pathName.isEmpty()) false else pathHash.containsKey(pathName)
    }

    fun containsStep(stepIndex: Int): Boolean = containsPath(getStepPath(stepIndex))

    fun getFlowKey(): String {
        parser()
        return flowKeyValue
    }

    /**
     * Single-entry map pairing a decoded key with the flow key.
     */
    val param: Map<String, String> get() = mapOf(StringDecoder.decode(byteArrayOf(), 216) to getFlowKey())

    fun getPathAdName(pathName: String): String {
        parser()
        return if (pathName.isEmpty()) "" else pathHash[pathName]?.adName ?: ""
    }

    fun getStepAdName(stepIndex: Int): String = getPathAdName(getStepPath(stepIndex))

    fun getStepPath(stepIndex: Int): String {
        parser()
        // Steps are 1-based: step 1 reads pathNames[0], while step 0 or any step past the end
        // gives "", which the lookups treat as absent.
        val index = stepIndex - 1
        return if (index < 0 || index >= pathNames.size) "" else pathNames[index]
    }

    /**
     * Equal when both names match; hashCode folds the two name hashes with factor 31.
     */
    class PathEntry(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PathEntry) return false
            return pathName == other.pathName && adName == other.adName
        }

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + pathName.hashCode()
            hash = hash * 31 + adName.hashCode()
            return hash
        }

        override fun toString(): String =
            BuilderDecoder.decode(byteArrayOf(), 36, StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 91))
                .append(pathName).append(TextDecoder.decode(byteArrayOf(), 101)).append(adName))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never equals a FlowPath.
        if (FlowPath::class.java != other?.javaClass) return false

        other as FlowPath
        // Both sides are parsed first so their keys are filled before comparing.
        parser()
        other.parser()
        return flowKeyValue == other.flowKeyValue
    }

    override fun hashCode(): Int {
        parser()
        return flowKeyValue.hashCode() * 31
    }

    /**
     * Both instances return their input unchanged; the index only tells them apart.
     */
    private class FlowPathIdentity private constructor(private val index: Int) : (String) -> String {
        companion object {
            val KEY_TRANSFORM = FlowPathIdentity(0)
            val SEGMENT_TRANSFORM = FlowPathIdentity(1)
        }

        override fun invoke(value: String): String = value
    }
}
