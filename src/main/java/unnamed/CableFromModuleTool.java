/*
 * Drag tool that starts on a module panel whose object is a cable source and ends on a target
 * panel tracked by CableDragTool. The modifier hints and the created cable's id both come from
 * ModuleInsertOptions, built from the target object and a per-track flag. On release, the cable is
 * created through the target's CableDocument adapter at the target panel's position.
 */
package unnamed;

import com.drarovan.base.geom.Point;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertOptions;

import java.util.UUID;
import java.util.function.BiConsumer;

class CableFromModuleTool extends CableDragTool {
   final CableOverlay cableLayer;

   public CableFromModuleTool(CableOverlay layer, ModulePanel source) {
      super(layer, source, null);
      this.cableLayer = layer;
   }

   @Override
   protected boolean isFromSource() {
      return true;
   }

   @Override
   public void addModifierHints(ModifierHints mouseEvent) {
      super.addModifierHints(mouseEvent);
      if (this.targetPanel != null) {
         CableSource track = this.targetPanel.getEnclosingSource();
         // perTrack is true only when the target has an enclosing source and it is a different
         // object from the source panel's; a null enclosing source gives false.
         boolean perTrack = track != null && track != this.sourcePanel.getEnclosingSource();
         (new ModuleInsertOptions((CableTarget)this.targetPanel.getObject(), perTrack)).forEachOption((BiConsumer<String, Integer>) (id, chars) -> {
            mouseEvent.addHint(id, Modifiers.fromMask(chars.intValue()));
         });
      }

   }

   @Override
   protected void connectFromPoint(Modifiers mouseButton) {
      if (this.targetPanel != null) {
         AbstractObject sourceHost = this.sourcePanel.getObject();
         AbstractObject targetHost = this.targetPanel.getObject();
         // Both type checks must pass; if either object has the wrong role, the release creates
         // nothing.
         if (sourceHost instanceof CableSource && targetHost instanceof CableTarget) {
            CableSource sourceable = (CableSource)sourceHost;
            CableTarget targetable = (CableTarget)targetHost;
            CableDocument cableCreator = targetable.getAdapter(CableDocument.class);
            // A target without a CableDocument adapter is skipped quietly, even though the caller
            // has already opened a document change.
            if (cableCreator != null) {
               UUID uuid = this.buildClipboardId(mouseButton);
               Point position = this.targetPanel.getPosition();
               cableCreator.createCable(sourceable, targetable, uuid, position.x(), position.y());
            }
         }
      }

   }

   private UUID buildClipboardId(Modifiers mouseButton) {
      if (this.targetPanel != null) {
         CableSource track = this.targetPanel.getEnclosingSource();
         boolean perTrack = track != null && track != this.sourcePanel.getEnclosingSource();
         ModuleInsertOptions builder = new ModuleInsertOptions((CableTarget)this.targetPanel.getObject(), perTrack);
         // Modifier keys pick the module variant
         int flags = 0;
         // Each key adds its own bit: shift 1, control 2, alt 8. For example, shift and alt
         // together give flags 9, which selects the id for that combination.
         if (mouseButton.isShiftDown()) {
            flags |= 1;
         }

         if (mouseButton.isControlDown()) {
            flags |= 2;
         }

         if (mouseButton.isAltDown()) {
            flags |= 8;
         }

         return builder.getModuleId(flags);
      } else {
         // null only when no target panel is set, a case connectFromPoint already screens out.
         return null;
      }
   }
}
