/*
 * Contract for stamping a notification id onto a Notify and returning it.
 */
package magic.solutions.foregroundmenu.service.receiver.base

import magic.solutions.foregroundmenu.notify.Notify

interface IGeneratorID {

    fun insertId(notify: Notify): Notify

}
