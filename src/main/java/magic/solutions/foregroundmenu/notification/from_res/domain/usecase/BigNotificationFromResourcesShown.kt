/*
 * Marks a notification as shown by moving the stored resource index one step forward in a cycle
 * and saving the current time as the last-shown moment.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.usecase

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.from_res.data.repository.BigNotificationResourcesRepository

class BigNotificationFromResourcesShown @Inject constructor(
    private val repository: BigNotificationResourcesRepository
){
    fun invoke() {
        val resources = repository.getResources()
        val currentIndex = repository.getLastUsedIndex()
        // Advance to the next resource, wrapping around at the end of the list
        val newIndex = (currentIndex + 1) % (resources.size.toLong())
        // With 3 resources, index 2 becomes 0; an empty list makes the remainder throw
        // ArithmeticException.
        repository.setLastUsedIndex(newIndex)
        repository.setLastShown(System.currentTimeMillis())
    }
}
