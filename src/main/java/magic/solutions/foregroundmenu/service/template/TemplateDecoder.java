package magic.solutions.foregroundmenu.service.template;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the template tags of a text with the decoders added, in the order they were added.
 */
public class TemplateDecoder {
    private final List<IDecode> decoders = new ArrayList<>();

    public static TemplateDecoder build() {
        return new TemplateDecoder();
    }

    public TemplateDecoder addDecoder(IDecode decoder) {
        decoders.add(decoder);
        return this;
    }

    public TemplateDecoder addDecoders(List<IDecode> decoders) {
        this.decoders.addAll(decoders);
        return this;
    }

    public List<IDecode> getDecoders() {
        return decoders;
    }

    /**
     * Each decoder works on what the ones before it gave; a null text stays null.
     */
    public String decode(String input) {
        if (input == null) {
            return null;
        }
        String result = input;
        for (IDecode decoder : decoders) {
            if (decoder.decode(result)) {
                result = decoder.getResult();
            }
        }
        return result;
    }
}
