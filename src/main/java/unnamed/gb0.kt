package unnamed

/** The file-size formatter under another name (Formats.formatBytes). */
object gb0 {
    @JvmStatic fun u(bytes: Long): String = Formats.formatBytes(bytes)
}
