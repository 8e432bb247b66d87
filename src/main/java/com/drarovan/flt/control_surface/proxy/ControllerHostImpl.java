package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.drarovan.extension.controller.api.Application;
import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ActionContext;
import unnamed.NoteInputTarget;

/**
 * The host of one controller extension: the root of the objects it creates, which live in the
 * application's document.
 */
public class ControllerHostImpl extends ControlSurfaceObject implements ControllerHost
{
   final Queue<Runnable> mPending = new ConcurrentLinkedQueue<>();
   private final Document mDocument;
   private final ActionContext mActions;
   private final int mApiVersion;

   public ControllerHostImpl(Document document, ActionContext actions, int apiVersion)
   {
      super(null, false);
      mDocument = document;
      mActions = actions;
      mApiVersion = apiVersion;
   }

   /** Finds the extensions on the class path and starts each with a host of its own. */
   public static List<ControllerHostImpl> startExtensions(Document document, ActionContext actions)
   {
      final List<ControllerHostImpl> hosts = new ArrayList<>();
      for (ControllerExtension extension : ServiceLoader.load(ControllerExtension.class))
      {
         final ControllerHostImpl host = new ControllerHostImpl(document, actions, extension.getRequiredAPIVersion());
         hosts.add(host);
         extension.init(host);
      }
      return hosts;
   }

   @Override
   protected ControllerHostImpl getHost()
   {
      return this;
   }

   @Override
   protected Document getDocument()
   {
      return mDocument;
   }

   int getApiVersion()
   {
      return mApiVersion;
   }

   @Override
   public Application createApplication()
   {
      return new ApplicationProxy(this, mActions);
   }

   @Override
   public NoteInput createNoteInput(String name)
   {
      return new DirectNoteInput(this, new NoteInputTarget(name, mDocument));
   }
}
