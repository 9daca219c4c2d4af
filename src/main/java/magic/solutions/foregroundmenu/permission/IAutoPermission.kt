/*
 * Contract for requesting a permission, checking it and closing its settings screen.
 */
package magic.solutions.foregroundmenu.permission

interface IAutoPermission {
  fun requestPermission()
  fun hasPermission(): Boolean
  fun closePermissionScreen()
}
