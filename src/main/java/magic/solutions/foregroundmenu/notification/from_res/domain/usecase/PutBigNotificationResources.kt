/*
 * Stores the given resource list after dropping each entry the validator rejects, so the
 * repository receives only resources that map for the current locale.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.usecase

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.from_res.data.repository.BigNotificationResourcesRepository
import magic.solutions.foregroundmenu.notification.from_res.domain.validator.BigNotificationResourceValidator

class PutBigNotificationResources @Inject constructor(
    private val repository: BigNotificationResourcesRepository,
    private val validator: BigNotificationResourceValidator
) {
    fun invoke(resources: List<String>) {
        // Kept entries stay in input order; an empty or all-invalid input passes an empty list on.
        val validResources = resources.filter(validator::isValid)
        repository.putResources(validResources)
    }
}
