/*
 * Single-method callback through which constraints hand back their boolean result.
 */
package magic.solutions.foregroundmenu.constraint

fun interface Callback {
    fun resolve(resolve: Boolean)
}
