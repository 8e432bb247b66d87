package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.drarovan.ramona.core.BindingSpec;

import org.junit.jupiter.api.Test;

/** The clip models, each through its concrete class and descriptor in the application's document. */
class ClipModelsTest extends ParameterJobs
{
   @Test
   void aClipsDataAmountIsHeardHookedRecordedUndoneAndRedone()
   {
      ClipDataModel clip = new ClipDataModel()
      {
         @Override
         protected void onAmountChanged(double old)
         {
            hooked.add(old);
         }
      };
      job(clip, ClipContext.INSTANCE.amountProperty(), 12.5, true, clip::dispose);
   }

   @Test
   void aClipsDataStartPartIsOwnedUntilReplacedAndCopiesCarryTheirOwnParts()
   {
      ClipContext type = ClipContext.INSTANCE;
      ClipDataModel clip = create(type.nameProperty());
      assertNotNull(clip.getStart());
      ClipPart part = (ClipPart)ClipPartType.INSTANCE.createInstance(document);
      clip.setStart(part);
      assertSame(clip, part.getParent());
      assertSame(type.startProperty(), part.getParentProperty());
      clip.setName("verse");
      clip.setMode(ClipMode.LAYERED);
      ClipDataModel copy = clip.snapshot();
      assertNotSame(clip, copy);
      assertEquals(List.of("verse", ClipMode.LAYERED), List.of(copy.getName(), copy.getMode()));
      assertNotSame(part, copy.getStart());
      assertSame(copy, ((ClipPart)copy.getStart()).getParent());
      clip.setStart(ClipPartType.INSTANCE.createInstance(document) instanceof MonitorPart other ? other : null);
      assertNull(part.getParent());
      document.undo();
      assertSame(part, clip.getStart());
      assertSame(type, clip.getObjectType());
   }

   @Test
   void aClipsDataAmountAndRateAreClampedToZeroToNinetyNine()
   {
      ClipDataModel clip = create(ClipContext.INSTANCE.rateProperty());
      clip.setAmount(150);
      clip.setRate(-0.5);
      assertEquals(List.of(99.0, 0.0), List.of(clip.getAmount(), clip.getRate()));
   }

   @Test
   void aClipNodeAttachesItsContentWhileActiveAndShowsItToExpressions()
   {
      ClipTarget node = new ClipTarget()
      {
         @Override
         protected void attachClip(ClipContent clip)
         {
            hooked.add("+" + clip);
         }

         @Override
         protected void detachClip(ClipContent clip)
         {
            hooked.add("-" + clip);
         }
      };
      node.attach(ClipKind.DEFAULT, document);
      ClipContent content = new ClipContent()
      {
         @Override
         public String toString()
         {
            return "content";
         }
      };
      node.setClip(content);
      assertTrue(hooked.isEmpty());
      node.activate();
      assertSame(content, ((ClipTarget)node.createEditor()).getClip());
      BindingSpec binding = (BindingSpec)node.getEvalContext().get("clip_properties");
      assertSame(content, binding.getValue());
      assertSame(node.getEvalContext(), node.getEvalContext());
      node.deactivate();
      assertNull(node.getClip());
      node.activate();
      assertEquals(List.of("+content", "-content"), hooked);
   }
}
