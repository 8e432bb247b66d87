package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.Assertions;

/**
 * A control-surface object that shows a document object, its target. Connecting a target binds
 * the proxy's values to it; disconnecting (a null target, or dispose) unbinds them.
 */
public abstract class ControlSurfaceDocumentObjectProxy<T> extends ControlSurfaceObject
{
   private T mTarget;

   protected ControlSurfaceDocumentObjectProxy(ControlSurfaceObject parent)
   {
      super(parent, true);
   }

   public T getTarget()
   {
      return mTarget;
   }

   public void setTarget(T target)
   {
      assert Assertions.check(target == null || getTargetType().isInstance(target));
      if (mTarget != null)
         disconnectFromTarget(mTarget);
      mTarget = target;
      if (target != null)
         connectToTarget(target);
   }

   @Override
   protected Document getDocument()
   {
      return mTarget != null ? getDocumentFromTarget(mTarget) : super.getDocument();
   }

   @Override
   public void dispose()
   {
      setTarget(null);
      super.dispose();
   }

   protected abstract Document getDocumentFromTarget(T target);

   public abstract Class getTargetType();

   protected abstract void connectToTarget(T target);

   protected abstract void disconnectFromTarget(T target);
}
