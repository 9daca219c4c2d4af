/*
 * Delegates id assignment to Notify's own setRandomId and returns that same instance, now
 * modified.
 */
package magic.solutions.foregroundmenu.service.receiver.base

import magic.solutions.foregroundmenu.notify.Notify

class RandomID: IGeneratorID {

    override fun insertId(notify: Notify): Notify {
        notify.setRandomId()
        return notify
    }
}
