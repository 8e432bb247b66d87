package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Base of the objects a controller extension reaches from its host. Each has a parent up to the
 * host; children created as such are disposed with it. Work on the document goes through
 * {@link #exec}, which runs it on the document thread.
 */
public abstract class ControlSurfaceObject
{
   private final ControlSurfaceObject mParent;
   private final List<ControlSurfaceObject> mChildren = new ArrayList<>();

   protected ControlSurfaceObject(ControlSurfaceObject parent, boolean isChild)
   {
      mParent = parent;
      if (isChild && parent != null)
         parent.mChildren.add(this);
   }

   public ControlSurfaceObject getParent()
   {
      return mParent;
   }

   protected ControllerHostImpl getHost()
   {
      return mParent.getHost();
   }

   protected Document getDocument()
   {
      return mParent.getDocument();
   }

   protected boolean isDocumentThread()
   {
      return getDocument().isOnOwnerThread();
   }

   /**
    * Runs the task on the document thread: at once when called there, else with the next call
    * made there. Tasks run in the order they came.
    */
   protected void exec(Runnable task)
   {
      final Queue<Runnable> pending = getHost().mPending;
      pending.add(task);
      if (isDocumentThread())
         for (Runnable next; (next = pending.poll()) != null;)
            next.run();
   }

   /** The calling member came with this API version; an extension written for an older one may not call it. */
   protected void newSince(int apiVersion)
   {
      if (getHost().getApiVersion() < apiVersion)
         throw new IllegalStateException("needs API version " + apiVersion + ", the extension asks for "
            + getHost().getApiVersion());
   }

   public void dispose()
   {
      for (ControlSurfaceObject child : mChildren)
         child.dispose();
   }
}
