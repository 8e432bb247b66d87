package unnamed;

/**
 * Drags one end of a cable: the other end's panel stays, the dragged end follows the pointer onto
 * a panel that fits (a target for a cable from its source, a source for one to its target).
 */
abstract class CableDragTool extends CableCreateTool
{
   protected ModulePanel sourcePanel;
   protected ModulePanel targetPanel;

   protected CableDragTool(CableOverlay layer, ModulePanel source, ModulePanel target)
   {
      super(layer);
      sourcePanel = source;
      targetPanel = target;
   }

   protected abstract boolean isFromSource();

   @Override
   protected void connectTo(ModulePanel panel)
   {
      boolean fits = panel != null && (isFromSource() ? panel != sourcePanel && panel.getObject() instanceof CableTarget
         : panel != targetPanel && panel.getObject() instanceof CableSource);
      ModulePanel old = isFromSource() ? targetPanel : sourcePanel;
      if (old != null && old != panel)
         old.setHighlighted(false);
      if (fits)
         panel.setHighlighted(true);
      if (isFromSource())
         targetPanel = fits ? panel : null;
      else
         sourcePanel = fits ? panel : null;
   }

   @Override
   protected void connectFromPoint(Modifiers modifiers)
   {
      connect(sourcePanel, targetPanel);
   }

   /** Cables the source's module to the target's; nothing unless both panels show such modules. */
   protected void connect(ModulePanel source, ModulePanel target)
   {
      if (source != null && target != null && source.getObject() instanceof CableSource from
         && target.getObject() instanceof CableTarget to)
         owner.cableDocument.createCable(from, to, null, target.getBounds().getX(), target.getBounds().getY());
   }

   /** Removes the cables between the two modules. */
   protected void disconnect(AbstractObject source, AbstractObject target)
   {
      for (CableDocument.Cable cable : java.util.List.copyOf(owner.cableDocument.getCables()))
         if (cable.source() == source && cable.target() == target)
            owner.cableDocument.removeCable(cable);
   }
}
