/*
 * Constraint that triggers a Remote Config fetch-and-activate and reports whether that task
 * succeeded.
 */
package magic.solutions.foregroundmenu.constraint

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseHealthConstraint : IConstraint {
    override fun execute(resolve: Callback) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // The result arrives only when the task completes, never on return from execute; any
        // failed task resolves false.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            resolve.resolve(task.isSuccessful)
        }
    }

    override fun getReason(): String {
        return "FirebaseHealthConstraint"
    }

    companion object {
        fun newInstance(): FirebaseHealthConstraint {
            return FirebaseHealthConstraint()
        }
    }
}
