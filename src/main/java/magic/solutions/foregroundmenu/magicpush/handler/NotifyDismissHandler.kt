/*
 * Declares an empty class with no members or behavior.
 */
package magic.solutions.foregroundmenu.magicpush.handler

class NotifyDismissHandler
