package text

object TextChecks {
    /** Empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence) = text.isBlank()
}
