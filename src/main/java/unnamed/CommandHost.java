package unnamed;

import java.util.function.Consumer;

import com.drarovan.ramona.core.CommandContext;
import com.drarovan.ramona.core.EditCommand;

/**
 * Runs one command; the edit command it hands out forwards to it.
 */
public class CommandHost
{
   private final Consumer<CommandContext> command;

   public CommandHost(Consumer<CommandContext> command)
   {
      this.command = command;
   }

   public EditCommand createCommand()
   {
      return new ForwardingCommand(this);
   }

   void execute(CommandContext context)
   {
      command.accept(context);
   }
}
