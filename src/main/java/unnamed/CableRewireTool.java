package unnamed;

/** Moves the target end of an existing cable onto another target; dropped on none, the cable is removed. */
class CableRewireTool extends CableDragTool
{
   private final ModulePanel oldTarget;

   public CableRewireTool(CableOverlay layer, ModulePanel source, ModulePanel target)
   {
      super(layer, source, target);
      oldTarget = target;
   }

   @Override
   protected boolean isFromSource()
   {
      return true;
   }

   @Override
   protected void connectFromPoint(Modifiers modifiers)
   {
      if (targetPanel == oldTarget || sourcePanel == null)
         return;
      disconnect(sourcePanel.getObject(), oldTarget.getObject());
      connect(sourcePanel, targetPanel);
   }
}
