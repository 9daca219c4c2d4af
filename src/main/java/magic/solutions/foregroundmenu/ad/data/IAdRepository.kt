/*
 * Contract for counting recent ad impressions and recording a new one.
 */
package magic.solutions.foregroundmenu.ad.data

interface IAdRepository {
    fun getCount(): Int
    fun onAdShow()
}
