/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package magic.solutions.foregroundmenu.log

class AndroidLog
