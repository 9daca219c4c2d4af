/*
 * Supplies the wait-for-internet PushDatabase: the qualified name provider feeds the database name
 * into the qualified database provider, which the binding module exposes as the repository.
 */
package magic.solutions.foregroundmenu.internet.di

import android.content.Context

import dagger.Module
import dagger.Provides

import magic.solutions.foregroundmenu.magicpush.unlock.DBName
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase

@Module
class WaitForInternetConnectionModule {

    @Provides
    @WaitForInternetConnectionFeature
    fun providePushDatabase(
        @WaitForInternetConnectionFeature dbName: String,
        context: Context
    ): PushDatabase {
        // With no scope annotation, each injection runs this and constructs a new PushDatabase.
        return PushDatabase(context, dbName)
    }

    @Provides
    @WaitForInternetConnectionFeature
    fun provideDBName(): String {
        return DBName.DB_WAIT_FOR_INET
    }
}
