package unnamed;

import java.text.MessageFormat;

/** A message with placeholders ({0}, {1}...) for an exception's arguments. */
public record MessageKey(String pattern)
{
   public String format(Object[] arguments)
   {
      return MessageFormat.format(pattern, arguments);
   }
}
