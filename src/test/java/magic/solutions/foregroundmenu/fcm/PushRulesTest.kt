/*
 * Checks two parts of push handling under Robolectric: the template decoder chain that rewrites
 * %{...} tags in push text, and the mapper that turns a RemoteMessage's string data map into typed
 * notification data. Every input is built from plain string pairs, so the mapper sees data in the
 * same shape that arrives over FCM.
 */
package magic.solutions.foregroundmenu.fcm

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import magic.solutions.foregroundmenu.notification.data.mapper.RemoteMessageToFirebaseNotificationDataMapper
import magic.solutions.foregroundmenu.service.receiver.config.Display
import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom
import magic.solutions.foregroundmenu.service.template.decoder.AppNum
import magic.solutions.foregroundmenu.service.template.decoder.Brand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushRulesTest {
    /**
     * A single mapper, given its JSON parser from outside, is shared by both tests.
     */
    private val mapper = RemoteMessageToFirebaseNotificationDataMapper(Gson())

    /**
     * Builds a data-only RemoteMessage. The sender string only satisfies the builder, and the
     * pairs become the message's data map.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun decodersChainInOrderLeaveUnknownTagsAndKeepNull() {
        // The decoders are added in this order. The assertions below only need each tag to be
        // replaced by the decoder that knows it.
        val decoder = TemplateDecoder.build().addDecoder(AnyRandom()).addDecoder(Brand())
            .addDecoder(AppNum(ApplicationProvider.getApplicationContext()))
        // Twenty draws sample the random range. rnd5_20 must give values from 5 up to 19, so the
        // upper bound 20 is excluded.
        repeat(20) {
            val value = decoder.decode("%{rnd5_20}").toInt()
            assertTrue("$value", value in 5..19)
        }
        // An unknown tag is left as it is, while a known tag in the same string is replaced. The
        // app count is matched only as digits because it depends on the installed apps.
        assertTrue(decoder.decode("%{nothing} %{numApps} apps").matches(Regex("%\\{nothing\\} \\d+ apps")))
        // A null template gives back null, not an empty string.
        assertNull(decoder.decode(null))
    }

    @Test
    fun mapperReadsTypedValuesAndPrefersTopLevelUnlockDelay() {
        // Every value arrives as a string, so the mapper has to parse the number, the boolean, the
        // display name and the nested behavior JSON.
        val data = mapper.map(message("mailingId" to "42", "stylize" to "true", "display" to "bigFromTop",
            "behavior" to """{"showAfterUnlockSeconds": 30}""", "sameNotificationId" to "true"))
        assertEquals(42, data.mailingId)
        assertEquals(true, data.stylize)
        assertEquals(Display.BIG_FROM_TOP, data.display)
        // Here the delay is present only inside behavior, so the mapper takes it from there: 30.
        assertEquals(30, data.showAfterUnlockSeconds)

        // When both are present, the top-level 5 wins over the 30 inside behavior.
        assertEquals(5, mapper.map(message("showAfterUnlockSeconds" to "5", "behavior" to """{"showAfterUnlockSeconds": 30}""")).showAfterUnlockSeconds)
        // Behavior that is not valid JSON gives a null behavior instead of an exception.
        assertNull(mapper.map(message("title" to "t", "behavior" to "not json")).behavior)
        // One unparseable number makes the whole mapping fall back, so even the valid title comes
        // back null.
        assertNull(mapper.map(message("mailingId" to "not a number", "title" to "t")).title)
    }
}
