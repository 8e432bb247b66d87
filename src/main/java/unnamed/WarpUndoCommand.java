package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.CommandContext;
import com.drarovan.ramona.core.EditCommand;

/**
 * The undo step of a warp drag on an envelope: begun when the drag starts, ended when it
 * finishes, taken back when it is cancelled. The drag's operation makes the changes.
 */
public class WarpUndoCommand extends EditCommand
{
   private final WarpEnvelope envelope;

   public WarpUndoCommand(WarpEnvelope envelope)
   {
      this.envelope = envelope;
   }

   @Override
   protected Document documentOf(Object target)
   {
      return envelope.getDocument();
   }

   /** Run on its own, the command makes the envelope consistent again. */
   @Override
   protected void execute(CommandContext context)
   {
      envelope.markDirtyFrom(null);
   }
}
