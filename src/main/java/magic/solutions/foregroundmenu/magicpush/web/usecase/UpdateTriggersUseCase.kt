/*
 * Suspends on the repository's getTriggers and discards its result, so the side effects of that
 * call are all this use case yields.
 */
package magic.solutions.foregroundmenu.magicpush.web.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.magicpush.web.repo.TriggersRepository

class UpdateTriggersUseCase
@Inject constructor(
    private val repository: TriggersRepository
) {

    suspend operator fun invoke() {
        repository.getTriggers()
    }

}
