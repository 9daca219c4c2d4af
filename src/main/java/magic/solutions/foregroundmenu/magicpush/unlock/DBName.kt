/*
 * Fixed database names; PushDatabase opens a distinct Room store for each name given.
 */
package magic.solutions.foregroundmenu.magicpush.unlock

object DBName {
    const val DB_UNLOCK = "push-database"
    const val DB_WAIT_FOR_INET = "db-wait-for-inet"
}
