/*
 * Stateless static helpers that build java.io and java.nio.file exceptions from their arguments or
 * forward one lookup call, so callers reach these types only through these methods.
 */
package kotlin.streams.jdk8

import java.io.IOException
import java.io.UncheckedIOException
import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

// Outlined calls to APIs that are not available on every Android API level.
object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(o: IOException): UncheckedIOException {
        return UncheckedIOException(o)
    }

    @JvmStatic
    fun m(o: `ClassValueCtorCache$cache$1`, c: Class<*>): Any? {
        return o.get(c)
    }

    /**
     * Named m_2 because m, below, takes the same three String parameters and returns a
     * FileSystemException.
     */
    @JvmStatic
    fun m_2(file: String, other: String, reason: String): NoSuchFileException {
        return NoSuchFileException(file, other, reason)
    }

    @JvmStatic
    fun m(file: String, other: String, reason: String): FileSystemException {
        return FileSystemException(file, other, reason)
    }

    @JvmStatic
    fun m() {}
}
