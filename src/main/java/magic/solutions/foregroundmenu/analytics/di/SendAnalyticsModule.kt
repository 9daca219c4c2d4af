/*
 * Tells Dagger how to build an AnalyticsSenderRepository. The provider takes the Firebase and
 * Logentries senders from the graph and wraps both in the concrete repository implementation. The
 * binding is tagged with the AnalyticsSenderRepositoryImpl annotation, so consumers must request
 * it with that same annotation.
 */
package magic.solutions.foregroundmenu.analytics.di

import dagger.Module
import dagger.Provides
import magic.solutions.foregroundmenu.analytics.domain.repository.AnalyticsSenderRepository
import magic.solutions.foregroundmenu.analytics.impl.entity.FirebaseAnalyticsSender
import magic.solutions.foregroundmenu.analytics.impl.entity.LogentriesAnalyticsSender

@Module
class SendAnalyticsModule {
    /**
     * No scope annotation is present, so Dagger builds a new repository for each injection that
     * requests it.
     */
    @Provides
    @AnalyticsSenderRepositoryImpl
    fun provideRepository(
        firebaseAnalyticsSender: FirebaseAnalyticsSender,
        logentriesAnalyticsSender: LogentriesAnalyticsSender,
    ): AnalyticsSenderRepository {
        // Fully qualified: the qualifier annotation in this package has the same simple name
        return magic.solutions.foregroundmenu.analytics.impl.repository.AnalyticsSenderRepositoryImpl(
            firebaseAnalyticsSender,
            logentriesAnalyticsSender,
        )
    }

}
