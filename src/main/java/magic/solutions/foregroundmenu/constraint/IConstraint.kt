/*
 * Contract for boolean checks: execute answers through Callback, and getFallback defaults to NONE.
 */
package magic.solutions.foregroundmenu.constraint

interface IConstraint {
    fun execute(resolve: Callback)

    fun getFallback() = ConstraintFallback.NONE

    fun getReason(): String
}
