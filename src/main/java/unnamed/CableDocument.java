package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The cables between modules, kept in a document: every cable added or removed is recorded
 * there for undo, and a change begun with {@link #beginChange} is one undo step.
 */
public class CableDocument
{
   /** A cable from a source to a target, with the module it inserts and where. */
   public record Cable(CableSource source, CableTarget target, UUID moduleId, double x, double y)
   {
   }

   private final Document document;
   private final List<Cable> cables = new ArrayList<>();

   public CableDocument(Document document)
   {
      this.document = document;
   }

   public void beginChange(String description)
   {
      document.beginStep(description);
   }

   public void endChange()
   {
      document.endStep();
   }

   public Cable createCable(CableSource source, CableTarget target, UUID moduleId, double x, double y)
   {
      Cable cable = new Cable(source, target, moduleId, x, y);
      change(() -> cables.add(cable), () -> cables.remove(cable));
      return cable;
   }

   public void removeCable(Cable cable)
   {
      int at = cables.indexOf(cable);
      change(() -> cables.remove(cable), () -> cables.add(at, cable));
   }

   private void change(Runnable apply, Runnable revert)
   {
      apply.run();
      document.record(new Document.Change()
      {
         public void undo()
         {
            revert.run();
         }

         public void redo()
         {
            apply.run();
         }
      });
   }

   public List<Cable> getCables()
   {
      return cables;
   }

   /** The source the target's last cable comes from, or null. */
   public CableSource getSource(CableTarget target)
   {
      CableSource source = null;
      for (Cable cable : cables)
         if (cable.target() == target)
            source = cable.source();
      return source;
   }
}
