package magic.solutions.foregroundmenu.magicpush.web.entity

sealed class ApiException(override val message: String) : Exception(message) {

    /**
     * The server answered with an error instead of the config.
     */
    class ConfigDownloadFailedException(message: String) : ApiException(message)
}
