/*
 * Writes the fixed id given to the constructor into the Notify and returns that same instance.
 */
package magic.solutions.foregroundmenu.service.receiver.base

import magic.solutions.foregroundmenu.notify.Notify

class StaticID(val id: Int): IGeneratorID {
    override fun insertId(notify: Notify): Notify {
        notify.setId(id)
        return notify
    }
}
