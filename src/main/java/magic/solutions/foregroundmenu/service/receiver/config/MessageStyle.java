/*
 * Carries five colour values for a styled message (background, button, title, message text and
 * button text) as strings. All are fixed at construction and no setters exist, so an instance
 * never changes after it is built.
 */
package magic.solutions.foregroundmenu.service.receiver.config;

public class MessageStyle {
    private final String backgroundColor;
    private final String buttonColor;
    private final String titleColor;
    private final String messageColor;
    private final String buttonTextColor;

    /**
     * Values are stored exactly as given, with no parsing or null checks, so the colour format is
     * left to whoever creates and reads them.
     */
    public MessageStyle(final String backgroundColor, final String buttonColor,
            final String titleColor, final String messageColor,
            final String buttonTextColor) {
        this.backgroundColor = backgroundColor;
        this.buttonColor = buttonColor;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.buttonTextColor = buttonTextColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }
}
