package unnamed

/** A file size for people: "512 B", "20 KB", "1.5 MB" (1 KB = 1024 bytes). */
object gb0 {
    @JvmStatic fun u(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> "${(bytes + 512) / 1024} KB"
        else -> String.format(java.util.Locale.US, "%.1f MB", bytes / 1048576.0).replace(".0 ", " ")
    }
}
