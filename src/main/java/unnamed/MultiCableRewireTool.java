package unnamed;

import java.util.List;

/** Moves the source end of all cables of a source onto another source; dropped on none, they are removed. */
class MultiCableRewireTool extends CableDragTool
{
   private final ModulePanel oldSource;
   private final List<CableTarget> targets;

   public MultiCableRewireTool(CableOverlay layer, ModulePanel source, List<CableTarget> targets)
   {
      super(layer, source, null);
      oldSource = source;
      this.targets = targets;
   }

   @Override
   protected boolean isFromSource()
   {
      return false;
   }

   @Override
   protected void connectFromPoint(Modifiers modifiers)
   {
      if (sourcePanel == oldSource)
         return;
      for (CableTarget target : targets)
      {
         disconnect(oldSource.getObject(), target);
         if (sourcePanel != null)
            owner.cableDocument.createCable((CableSource)sourcePanel.getObject(), target, null, 0, 0);
      }
   }
}
