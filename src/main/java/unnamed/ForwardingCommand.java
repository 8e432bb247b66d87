/*
 * Edit command whose execute step is handed to the CommandHost given at construction, with the
 * command context passed on unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.CommandContext;
import com.drarovan.ramona.core.EditCommand;

class ForwardingCommand extends EditCommand
{
    final CommandHost host;

    ForwardingCommand(CommandHost host) {
        this.host = host;
    }

    @Override
    protected void execute(CommandContext context) {
        host.execute(context);
    }
}
