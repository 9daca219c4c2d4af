/*
 * Gson deserializer that turns a JSON object of language-keyed strings into a TranslateText. It
 * picks the entry for the device language first, then the "default" entry, then the empty string.
 */
package magic.solutions.foregroundmenu.service.receiver.config;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import magic.solutions.foregroundmenu.util.Language;

public class TranslateTextDeserializer implements JsonDeserializer<TranslateText> {

    @Override
    public TranslateText deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException if the element is a string, array or null
        // rather than an object.
        JsonObject jsonObject = json.getAsJsonObject();
        String deviceLanguage = Language.getCorrectedLanguage();
        String text;
        // Example: {"en":"Hi","default":"Hello"} yields "Hi" when the corrected language is "en"
        // and "Hello" for any other language.
        if (jsonObject.has(deviceLanguage)) {
            text = jsonObject.get(deviceLanguage).getAsString();
        } else {
            if (jsonObject.has("default")) {
                text = jsonObject.get("default").getAsString();
            } else {
                text = "";
            }
        }
        return new TranslateText(text);
    }
}
