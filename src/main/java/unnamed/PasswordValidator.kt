package unnamed

/** A password is 6 to 16 letters or digits. */
object PasswordValidator {
    private val pattern = Regex("^[A-Za-z0-9]{6,16}$")

    fun isValidPassword(password: String?): Boolean = password != null && pattern.matches(password)

    fun isValid(password: String?): Boolean = isValidPassword(password)
}
