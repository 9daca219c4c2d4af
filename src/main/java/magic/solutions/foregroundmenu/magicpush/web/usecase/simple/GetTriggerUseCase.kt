/*
 * Finds the first trigger whose type matches, or null if none does, blocking while triggers load.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase.simple

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.magicpush.web.repo.TriggersRepository

class GetTriggerUseCase @Inject constructor(
    private val repository: TriggersRepository
) {
    operator fun invoke(type: String): RegistrationTrigger? {
        // runBlocking lets this non-suspending call wait for the suspend repository, holding the
        // current thread until it returns.
        val triggers = runBlocking {
            repository.getTriggers()
        }
        for (trigger in triggers) if (trigger.type == type) return trigger
        return null
    }
}
