/*
 * Message exception that always uses the generic error key and supplies its one string as the
 * message's only argument.
 */
package unnamed;

public class StringArgumentHolder extends MessageException {

  public StringArgumentHolder(final String arg) {
    super();
    name = arg;
  }

  @Override
  public MessageKey getMessageKey() {
    return MessageKeys.GENERIC_ERROR;
  }

  @Override
  protected Object[] getArguments() {
    return new String[] { name };
  }

  private final String name;
}
