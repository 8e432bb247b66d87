/*
 * Base for drag gestures that draw a cable between module panels on a CableOverlay. Each mouse
 * move records the pointer; once the drag distance passes the owner's scaled 5-pixel threshold,
 * onStart runs once and the subclass is told which module panel is under the pointer. Releasing
 * the selection button past the threshold runs the subclass's connectFromPoint inside one document
 * change; a shorter drag calls onFinishNoTarget instead. Ending the gesture clears every module
 * highlight and repaints.
 */
package unnamed;

abstract class CableCreateTool extends DragAction {
   final CableOverlay owner;
   protected double mouseX;
   protected double mouseY;
   protected boolean started;

   public CableCreateTool(CableOverlay layer) {
      this.owner = layer;
   }

   @Override
   public boolean consumesAllEvents() {
      return true;
   }

   @Override
   public void onMouseMoved(MouseMoveEvent mouseEvent) {
      super.onMouseMoved(mouseEvent);
      this.mouseX = mouseEvent.getX();
      this.mouseY = mouseEvent.getY();
      // Below the threshold a move only records the pointer, so a small jitter on press neither
      // starts the gesture nor connects anything.
      if (this.getDragDistance() > this.getStartTime()) {
         // started keeps onStart to a single call per gesture, though connectTo runs on every move
         // past the threshold.
         if (!this.started) {
            this.started = true;
            this.onStart();
         }

         // The panel found under the pointer can be null; onPointerPressed in CableOverlay checks
         // the same lookup for null.
         this.connectTo(ComponentUtil.findAt(this.owner, mouseEvent.getX(), mouseEvent.getY(), ModulePanel.class));
         this.refresh();
      }

   }

   protected void refresh() {
      this.owner.repaint();
   }

   private long getStartTime() {
      return this.owner.scaledPixels(5L);
   }

   protected void onStart() {
   }

   @Override
   public String getHelpText(double x, double y, Modifiers keys) {
      return this.getDescription();
   }

   protected String getDescription() {
      return Strings.localize("mouse.modules.create_cable.desc");
   }

   @Override
   protected void onEnd() {
      super.onEnd();
      // Highlights set while dragging, such as the one CableToModuleTool sets in onStart, would
      // otherwise stay on after the gesture.
      this.deselectAllModules();
      this.refresh();
   }

   private void deselectAllModules() {
      this.owner.streamChildren(ModulePanel.class, true).forEach((panel) -> {
         panel.setHighlighted(false);
      });
   }

   @Override
   public void onMouseReleased(MouseReleaseEvent mouseEvent) {
      super.onMouseReleased(mouseEvent);
      if (mouseEvent.getButtonRole().equals(ButtonRole.SELECTION)) {
         if (this.getDragDistance() > this.getStartTime()) {
            // beginChange and endChange bracket the subclass's edits so they form one change
            // labelled with the help description; cableDocument must be set, which only
            // createWithDocument does.
            this.owner.cableDocument.beginChange(this.getDescription());
            this.connectFromPoint(mouseEvent.getModifiers());
            this.owner.cableDocument.endChange();
         } else {
            this.onFinishNoTarget();
         }

         this.finish();
      }

   }

   protected void onFinishNoTarget() {
   }

   @Override
   protected boolean isModal() {
      return true;
   }

   protected abstract void connectTo(ModulePanel target);

   protected abstract void connectFromPoint(Modifiers mouseButton);
}
