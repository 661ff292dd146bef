package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [ByteSource] for reading the contents of a file.
 */
open class FileByteSource(
    val file: File,
) : ByteSource {
    val closed = AtomicBoolean(false)

    open suspend fun readFileBytes(): SettingsData {
        // Reads fail once closed instead of opening the file again.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            FileInputStream(file).use { stream -> StreamHelper.readAll(stream) }
        } catch (e: FileNotFoundException) {
            // Retry once if the file exists, otherwise fall back to empty data
            if (file.exists()) {
                // A second attempt happens only when the file exists. A missing file yields
                // SettingsData(true) instead of throwing.
                FileInputStream(file).use { stream -> StreamHelper.readAll(stream) }
            } else {
                SettingsData(true)
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
