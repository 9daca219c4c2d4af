package magic.solutions.foregroundmenu.service.template;

/**
 * One template tag: decode() tells whether the input had it, getResult() gives the text with it
 * replaced.
 */
public interface IDecode {
    boolean decode(String input);

    String getResult();
}
