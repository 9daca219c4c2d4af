package magic.solutions.foregroundmenu.magicpush.web.worker

/**
 * File-private limit of 99.
 */
private const val FIREBASE_LETTER_COUNT_LIMIT = 99
