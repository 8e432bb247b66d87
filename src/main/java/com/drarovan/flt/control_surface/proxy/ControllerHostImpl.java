/*
 * Serves as the root of one extension's object tree: it overrides getHost and getDocument, so
 * every descendant that walks its parents up ends here. startExtensions finds each
 * ControllerExtension through ServiceLoader, builds a host with the API version that extension
 * asks for, and passes it to init. The create methods return proxies parented to this host.
 * mPending is the one queue that exec in ControlSurfaceObject fills and drains for every object
 * under this host.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.drarovan.extension.controller.api.Application;
import com.drarovan.extension.controller.api.Clip;
import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceMatcher;
import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.device.CopyableChain;
import com.drarovan.flt.document.core.master.device.Owner;

import unnamed.ActionContext;
import unnamed.NoteInputTarget;

/**
 * The host of one controller extension: the root of the objects it creates, which live in the
 * application's document.
 */
public class ControllerHostImpl extends ControlSurfaceObject implements ControllerHost
{
   /**
    * A concurrent queue, because exec adds tasks from whatever thread calls it, while it drains
    * the queue only on the document thread.
    */
   final Queue<Runnable> mPending = new ConcurrentLinkedQueue<>();
   private final Document mDocument;
   private final ActionContext mActions;
   private final int mApiVersion;
   private CopyableChain mDeviceChain;

   public ControllerHostImpl(Document document, ActionContext actions, int apiVersion)
   {
      // No parent and not registered as a child; since mParent stays null, getHost and getDocument
      // must be overridden below to end the parent walk.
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
         // Each extension gets a host of its own, so each has its own pending queue and its own
         // version check in newSince.
         final ControllerHostImpl host = new ControllerHostImpl(document, actions, extension.getRequiredAPIVersion());
         hosts.add(host);
         extension.init(host);
      }
      return hosts;
   }

   @Override
   protected ControllerHostImpl getHost()
   {
      // Ends the recursion of getHost; the inherited version would call getHost on the null parent
      // and throw.
      return this;
   }

   @Override
   protected Document getDocument()
   {
      return mDocument;
   }

   /**
    * Read by newSince, which throws when a member needs a higher version than this one.
    */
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

   /** The device chain the extension follows, created in the document on first use. */
   public CopyableChain getDeviceChain()
   {
      // Created on the first call and kept, so every device bank from this host follows the same
      // chain.
      if (mDeviceChain == null)
         mDeviceChain = (CopyableChain) Owner.INSTANCE.createInstance(mDocument);
      return mDeviceChain;
   }

   @Override
   public DeviceBank createDeviceBank()
   {
      return new DeviceBankProxy(this, new ChainDevicesBankTarget(getDeviceChain()));
   }

   @Override
   public Clip createArrangerCursorClip(int trackIndex, int slotIndex)
   {
      return new ArrangerClipCursorProxy(this, trackIndex, slotIndex);
   }

   @Override
   public DeviceMatcher createActiveDeviceMatcher()
   {
      return new ActiveDeviceMatcher();
   }

   @Override
   public DeviceMatcher createAndDeviceMatcher(DeviceMatcher... matchers)
   {
      // Copying into an AbstractDeviceMatcher array makes Arrays.copyOf throw ArrayStoreException
      // for a matcher of any other class, and later changes to the caller's array do not reach the
      // copy.
      return new AndDeviceMatcher(Arrays.copyOf(matchers, matchers.length, AbstractDeviceMatcher[].class));
   }
}
