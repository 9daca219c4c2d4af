/*
 * Wraps one translated string, and getText turns a null text into the empty string.
 */
package magic.solutions.foregroundmenu.service.receiver.config;

public class TranslateText {
    private String text;

    public TranslateText(String text) {
        this.text = text;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
