package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import io.okio.b0_2
import io.okio.d0_2

/**
 * File operations used by callers that accept any implementation of this interface.
 */
interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun source(file: File): d0_2

    @Throws(FileNotFoundException::class)
    fun c(file: File): b0_2

    @Throws(FileNotFoundException::class)
    fun f(file: File): b0_2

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
