/*
 * Finds the trigger of a given type that applies to a package, blocking the calling thread with
 * runBlocking until the repository returns all triggers.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase.pack

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.magicpush.web.repo.TriggersRepository

class GetPackTriggerUseCase
@Inject constructor(
    private val repository: TriggersRepository
) {

    operator fun invoke(type: String, pack: String): RegistrationTrigger? {
        val allTriggers = runBlocking {
            repository.getTriggers()
        }
        val inclusivePackTriggers = ArrayList<RegistrationTrigger>()
        val exclusivePackTriggers = ArrayList<RegistrationTrigger>()

        allTriggers
            .filter { trigger -> trigger.type == type }
            .forEach { trigger ->
                val includedPackages = trigger.config.includedPackages.orEmpty()
                val excludedPackages = trigger.config.excludedPackages.orEmpty()

                // A trigger that lists the pack is inclusive, and one with no included list that
                // does not exclude the pack is exclusive. A trigger whose list leaves out the pack
                // matches neither.
                if (includedPackages.isNotEmpty() && pack in includedPackages) {
                    inclusivePackTriggers.add(trigger)
                }

                if (includedPackages.isEmpty() && pack !in excludedPackages) {
                    exclusivePackTriggers.add(trigger)
                }
            }

        // Inclusive matches win, and within each group the first in repository order is returned;
        // the result is null when nothing matches.
        return inclusivePackTriggers.firstOrNull() ?: exclusivePackTriggers.firstOrNull()
    }

}
