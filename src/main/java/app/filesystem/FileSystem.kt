package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import okio.Sink
import okio.Source

/**
 * File operations used by callers that accept any implementation of this interface.
 */
interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    @Throws(FileNotFoundException::class)
    fun c(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun f(file: File): Sink

    @Throws(IOException::class)
    fun a(file: File)

    /** Returns true if `file` exists on the file system. */
    fun exists(file: File): Boolean

    /** Returns the number of bytes stored in `file`. */
    fun size(file: File): Long

    @Throws(IOException::class)
    fun rename(source: File, target: File)

    @Throws(IOException::class)
    fun h(file: File)

    companion object {
        // @JvmField exposes the default instance to Java callers as a plain static field.
        @JvmField
        val SYSTEM: FileSystem = JvmFileSystem()
    }
}
