/*
 * Tracks ad impressions as millisecond timestamps stored as strings in one preference set;
 * onAdShow adds the current time, and getCount returns how many fall within the last day, pruning
 * older ones.
 */
package magic.solutions.foregroundmenu.ad.data

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import magic.solutions.foregroundmenu.ad.di.AdFeature

class AdRepository @Inject constructor(
        @AdFeature val sharedPreferences: SharedPreferences
): IAdRepository {

    private val TIMES = "times:value"

    // Keeps only the ad impressions from the last 24 hours and stores them back
    override fun getCount(): Int {
        // For example, with now at 100,000,000 ms the cutoff is 13,600,000 ms, and an entry equal
        // to it still counts.
        val dayAgoMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        val times = sharedPreferences.getStringSet(TIMES, setOf())!!.map { it.toLong() }
                .filter { it >= dayAgoMillis }.map { it.toString() }.toHashSet()
        val count = times.size
        sharedPreferences.edit {
            putStringSet(TIMES, times)
        }
        return count
    }

    override fun onAdShow() {
        val time = System.currentTimeMillis()
        val times = sharedPreferences.getStringSet(TIMES, setOf()).orEmpty() + time.toString()
        sharedPreferences.edit {
            putStringSet(TIMES, times)
        }
    }
}
