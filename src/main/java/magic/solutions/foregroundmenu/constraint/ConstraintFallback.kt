/*
 * Options a constraint can report through getFallback; IConstraint defaults to NONE.
 */
package magic.solutions.foregroundmenu.constraint

enum class ConstraintFallback {
    PUT_TO_INTERNET_QUEUE,
    NONE
}
