package unnamed;

/**
 * Drags a cable backward from a target panel, which is highlighted once the drag starts.
 */
class CableToModuleTool extends CableDragTool {
   final CableOverlay cableLayer;

   public CableToModuleTool(CableOverlay layer, ModulePanel target) {
      super(layer, null, target);
      this.cableLayer = layer;
   }

   @Override
   protected void onStart() {
      super.onStart();
      this.targetPanel.setHighlighted(true);
   }

   @Override
   protected boolean isFromSource() {
      return false;
   }
}
