/*
 * Abstract attribute holding a scope value that starts at PARENT and changes through setScope,
 * applyScope and then changeScope. A real change first notifies the host's owner and stores the
 * new scope. It then calls the onScopeChanged hook and fires any registered listeners with the new
 * and old scopes. Listener sets are kept in one static map shared by every attribute and keyed by
 * the attribute itself, and dispose drops this attribute's entry. The interface accessors return
 * either getHost() or a freshly created adapter.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractAttribute extends Node implements ListenableValue
{
   protected AbstractAttribute ()
   {
      super ();
      // A non-null starting scope lets changeScope compare against it without a null check.
      this.scope = Scope.PARENT;
   }


   protected final void setup ()
   {
   }


   @Override
   public void dispose ()
   {
      assert FloatCoreModule.checkFeature (!this.isDisposed ());

      if (listenerMap != null)
         listenerMap.remove (this);
      super.dispose ();
   }


   public abstract AttributeAdapter createAdapter ();


   public AttributeHost getHost ()
   {
      // Throws here, so createReference, changeScope and the host accessors only work in
      // subclasses that override it.
      throw new IllegalStateException ();
   }


   public com.drarovan.ramona.core.ColorEvent createReference ()
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());

      return new com.drarovan.ramona.core.ColorEvent (this, this.getHost ().getOwner ());
   }


   @Override
   public Scope getLastRange ()
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
      return this.scope;
   }


   public final void setScope (final Scope scope)
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
      applyScope (scope);
   }


   protected void applyScope (final Scope scope)
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
      changeScope (scope);
   }
   

   protected void changeScope (Scope newScope) 
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
      assert FloatCoreModule.checkFeature (newScope != null);

      // Setting an equal scope is a no-op: no hook or listener runs.
      if (!newScope.equals (this.scope))
      {
         // Runs while the old scope is still stored, so the owner sees the state before the
         // change.
         this.notifyScopeChanging (this.getHost ().getOwner (), this, newScope);

         Scope oldRange = this.scope;

         // Store new state before firing
         this.scope = newScope;

         // Internal notification
         this.onScopeChanged (oldRange);

         // External notifications
         if (listenerMap != null)
         {
            final ListenerSet rwi = listenerMap.get (this);
            if (rwi != null)
               rwi.fireValueChanged (createReference (), newScope, oldRange);
         }
      }
   }


   /** Internal notifier, to be overwritten in subclasses. */
   protected void onScopeChanged (final Scope scope)
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
   }


   /** {@inheritDoc} */
   @Override
   public void registerListener (final ValueListener listener)
   {
      assert FloatCoreModule.checkFeature (listener != null);
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
      assert FloatCoreModule.checkFeature (!this.isDisposed ());

      // Created lazily on the first registration; the static field means one map serves all
      // attribute instances.
      if (listenerMap == null)
         listenerMap = new HashMap<> ();

      ListenerSet rwi = listenerMap.get (this);
      if (rwi == null)
      {
         rwi = new ListenerSet ();
         listenerMap.put (this, rwi);
      }
      rwi.addListener (listener);
   }


   @Override
   public void unregisterListener (final ValueListener listener)
   {
      assert FloatCoreModule.checkFeature (isAccessAllowed ());
      assert FloatCoreModule.checkFeature (listenerMap != null);
      // With assertions disabled, unregistering before any registration is silently ignored.
      if (listenerMap != null)
      {
         final ListenerSet rwi = listenerMap.get (this);
         if (rwi != null)
         {
            rwi.removeListener (listener);
            // An emptied set is removed, so a later registration starts a fresh set and dispose
            // has nothing to clean.
            if (rwi.getListenerCount () == 0)
               listenerMap.remove (this);
         }
      }
   }


   @Override
   public ContextRef getContextRef ()
   {
      return this.getHost ();
   }


   @Override
   public com.drarovan.ramona.core.ChainCopyBase getCopyAdapter ()
   {
      return this.createAdapter ();
   }


   @Override
   public Named getNamed ()
   {
      return this.getHost ();
   }



   @Override
   public  Node getParentAdapter ()
   {
      return this.createAdapter ();
   }

   @Override
   public Linkable getLinkable ()
   {
      return this.getHost ();
   }


   @Override
   public Item2 getItem ()
   {
      return this.createAdapter ();
   }



   @Override
   public com.drarovan.ramona.core.ChainContext getChainContext ()
   {
      return this.createAdapter ();
   }


   @Override
   public Bindable2 getBindable ()
   {
      return this.getHost ();
   }


   /**
    * Returns a new adapter rather than a copy of this attribute.
    */
   @Override
   public Object clone ()
   {
      return this.createAdapter ();
   }


   protected Scope scope;

   private static HashMap<ListenableValue, ListenerSet> listenerMap;
}
