/*
 * Content node holding an optional clip, which is attached after the superclass activates and
 * detached before the superclass deactivates; subclasses react by overriding the empty attach and
 * detach hooks. Binding goes through createBinding, which pairs this node with its kind's source;
 * createRuntime and describeTo both reuse it. An evaluation context is built on first request and
 * cached until resetEvalContext drops it.
 */
package unnamed;

import com.drarovan.ramona.core.BindingBase;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvalContext;

public abstract class AbstractClip extends ContentNode implements Expressive {

   protected ClipContent clip;
   private EvalContext evalContext;

   protected AbstractClip() {
   }

   @Override
   public void onActivate() {
      super.onActivate();
      if (clip != null) {
         attachClip(clip);
      }
   }

   @Override
   public void onDeactivate() {
      assert Invariants.check(!isActive());
      // Detaching runs before super.onDeactivate, the reverse of onActivate, where super runs
      // first.
      if (clip != null) {
         detachClip(clip);
      }
      super.onDeactivate();
   }

   public ClipTarget createEditor() {
      // The cast throws ClassCastException for any subclass that does not also implement
      // ClipTarget.
      return new CopyFactory().copyOf((ClipTarget) this);
   }

   public ClipKind getKind() {
      return ClipKind.DEFAULT;
   }

   @Override
   public BindingBase createRuntime() {
      return createBinding();
   }

   /**
    * Empty hook; onActivate only calls it with a non-null clip.
    */
   protected void attachClip(final ClipContent clip) {
      assert clip != null;
   }

   protected void detachClip(final ClipContent clip) {
      assert clip != null;
   }

   public ClipContent getClip() {
      return clip;
   }

   public BindingSpec createBinding() {
      assert Invariants.check(canBind());
      // Each call builds a fresh spec.
      return new BindingSpec(this, getKind().asSource());
   }

   @Override
   public boolean isContentBound() {
      return true;
   }

   @Override
   public EvalContext getEvalContext() {
      assert isInContext();
      assert isContentBound();

      // created lazily and dropped again by resetEvalContext()
      if (evalContext == null) {
         evalContext = createEvalContext();
      }
      return evalContext;
   }

   @Override
   protected void resetEvalContext() {
      assert isContentBound();
      super.resetEvalContext();
      // With the field cleared, the next getEvalContext call builds a new context.
      evalContext = null;
   }

   @Override
   protected void describeTo(final EvalContext m) {
      super.describeTo(m);
      m.put("clip_properties", createBinding());
   }

   @Override
   public void validateClip() throws InvariantFailedException {
      super.validateClip();
      // Passes whenever hasClip() is false; otherwise getClip() must be non-null.
      assert Invariants.check(hasClip() ? getClip() != null : true);
   }
}
