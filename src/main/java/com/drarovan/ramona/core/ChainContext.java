package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.serial.DocumentReader;

import unnamed.ChangeContext;
import unnamed.ReferenceStrength;
import unnamed.TypeDescriptor;

/**
 * Base of the model objects. An object lives in the document of its descriptor's create call, or
 * of the parent that adopts it. Only the document's owner thread may touch it. Each change is
 * recorded with the document before the object stores it, so that it can be undone and redone
 * through the object's descriptor.
 */
public abstract class ChainContext implements ModelObject, ChainCopyBase
{
   private TypeDescriptor typeDescriptor;
   private Document document;
   private Object parent;
   private ChangeContext parentProperty;
   private boolean disposed;

   protected ChainContext()
   {
   }

   /** Called by the descriptor that created this object; ends the creation with {@link #onCreated()}. */
   public void attach(TypeDescriptor type, Document document)
   {
      this.typeDescriptor = type;
      this.document = document;
      onCreated();
   }

   /** Runs once the object is in its document, as the last step of its descriptor's creation. */
   protected void onCreated()
   {
   }

   /** Reads the object's stored state; a subclass reads its own part after calling this. */
   public void read(DocumentReader reader) throws InvalidDocumentException
   {
   }

   /**
    * The node hosts' spelling of {@link #read}; an override names the read errors it may throw, a
    * call through this one only those of {@link #read}.
    */
   public <E extends Exception> void readFrom(DocumentReader reader) throws InvalidDocumentException, E
   {
      read(reader);
   }

   /** Hooks of a copy from another object and of the step before a read; each sets up the object's own parts. */
   public void copyFrom(ChainContext source)
   {
   }

   public void initForRead(DocumentReader reader)
   {
   }

   public TypeDescriptor getTypeDescriptor()
   {
      return typeDescriptor;
   }

   public Document getDocument()
   {
      return document;
   }

   /** True on the document's owner thread, and for an object in no document. */
   public boolean isAccessible()
   {
      return document == null || document.isOnOwnerThread();
   }

   protected boolean canAccess()
   {
      return isAccessible();
   }

   public boolean isAccessAllowed()
   {
      return isAccessible();
   }

   public boolean isEditable()
   {
      return isAccessible();
   }

   public boolean isDisposed()
   {
      return disposed;
   }

   public boolean isFrozen()
   {
      return isDisposed();
   }

   public void dispose()
   {
      disposed = true;
   }

   public Object getParent()
   {
      return parent;
   }

   public ChangeContext getParentProperty()
   {
      return parentProperty;
   }

   /** Parents this object under the given property of the parent; nulls detach it. */
   public void setParent(ChangeContext property, Object parent)
   {
      this.parentProperty = property;
      this.parent = parent;
      if (parent instanceof ChainContext && document == null)
         document = ((ChainContext) parent).document;
   }

   /** The spellings of the theme and timeline children for {@link #setParent}: the holder's property and the holder; nulls detach. */
   public void attach(ChangeContext property, ChainContext owner)
   {
      setParent(property, owner);
   }

   public void detach(ChangeContext property, ChainContext owner)
   {
      setParent(property, owner);
   }

   public void setContainer(ChangeContext property, ChainContext owner)
   {
      setParent(property, owner);
   }

   public void attachTo(ChangeContext property, ChainContext owner)
   {
      setParent(property, owner);
   }

   public void setOwner(ChangeContext property, ChainContext owner)
   {
      setParent(property, owner);
   }

   /** Whether a reference through this property owns its object. */
   protected static boolean isStrong(Property property)
   {
      return property.getReferenceKind() == ReferenceStrength.STRONG;
   }

   private boolean recording()
   {
      return document != null && document.isRecording();
   }

   /** Records that the property of the object takes the new value; the object still holds the old one. */
   protected void recordChange(Property property, ChainContext object, Object newValue)
   {
      if (!recording())
         return;
      TypeDescriptor type = property.getOwnerType();
      int id = property.getId();
      Object oldValue = type.getValue(object, id);
      document.record(new Document.Change()
      {
         public void undo()
         {
            type.setValue(object, id, oldValue);
         }

         public void redo()
         {
            type.setValue(object, id, newValue);
         }
      });
   }

   /** The flag is the caller's reference flag; what is recorded does not depend on it. */
   protected void recordChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   protected void recordReferenceChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   protected void recordPropertyChange(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void beforeStringChange(Property property, ChainContext object, String newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void beforeBooleanChange(Property property, ChainContext object, boolean newValue)
   {
      recordChange(property, object, newValue);
   }

   /** Records that the child goes into the list property at the index. */
   protected void recordInsert(Property property, ChainContext object, Object child, int index)
   {
      if (!recording())
         return;
      TypeDescriptor type = property.getOwnerType();
      int id = property.getId();
      document.record(new Document.Change()
      {
         public void undo()
         {
            type.removeChild(object, id, index);
         }

         public void redo()
         {
            type.insertChild(object, id, index, child);
         }
      });
   }

   protected void beforeChildInserted(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   /** Records that the child at the index leaves the list property. */
   protected void recordRemove(Property property, ChainContext object, Object child, int index)
   {
      if (!recording())
         return;
      TypeDescriptor type = property.getOwnerType();
      int id = property.getId();
      document.record(new Document.Change()
      {
         public void undo()
         {
            type.insertChild(object, id, index, child);
         }

         public void redo()
         {
            type.removeChild(object, id, index);
         }
      });
   }

   /** The flag is the caller's removal flag; what is recorded does not depend on it. */
   protected void beforeChildRemoved(Property property, ChainContext object, Object child, int index, boolean flag)
   {
      recordRemove(property, object, child, index);
   }

   /** Records that the list property is emptied; the object still holds the children. */
   protected void recordClear(Property property, ChainContext object)
   {
      if (!recording())
         return;
      TypeDescriptor type = property.getOwnerType();
      int id = property.getId();
      List<?> children = new ArrayList<>((List<?>) type.getValue(object, id));
      document.record(new Document.Change()
      {
         public void undo()
         {
            for (int i = 0; i < children.size(); i++)
               type.insertChild(object, id, i, children.get(i));
         }

         public void redo()
         {
            for (int i = children.size() - 1; i >= 0; i--)
               type.removeChild(object, id, i);
         }
      });
   }

   protected void beforeChildrenCleared(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   /** The spellings of the model bases for the records above. */
   protected void recordValueChange(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void notifyScopeChanging(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void recordIntChange(Property property, ChainContext object, int newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void recordChildInsert(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   protected void recordChildRemove(Property property, ChainContext object, Object child, int index, boolean flag)
   {
      recordRemove(property, object, child, index);
   }

   protected void recordChildrenClear(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   /** Runs after a child has gone into a list of this object and has been parented. */
   protected void childAdded(Object child)
   {
   }

   protected void onChildInserted(Object child)
   {
      childAdded(child);
   }

   protected void childInserted(Object child)
   {
      childAdded(child);
   }

   protected void onChildAdded(Object child)
   {
      childAdded(child);
   }

   /** Sets up a new object's own parts; a subclass that has such parts calls it once it is created. */
   protected void initialize()
   {
   }

   /** The bindings' spelling of {@link #attachChild}. */
   protected void trackReference(Object child)
   {
      attachChild(child);
   }

   /** Runs after a child held through a reference of this object has been parented. */
   protected void attachChild(Object child)
   {
      childAdded(child);
   }

   /** The theme bases' spellings of {@link #recordChange}, made before a reference or value is stored. */
   protected void prepareChange(Property property, ChainContext object, Object newValue, boolean contained)
   {
      recordChange(property, object, newValue);
   }

   protected void updateLink(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   protected void updateValue(Property property, ChainContext object, int newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void prepareReferenceChange(Property property, ChainContext object, Object newValue, boolean flag)
   {
      recordChange(property, object, newValue);
   }

   /** The theme bases' spellings of {@link #attachChild}, after a strongly held child was parented. */
   protected void registerChild(Object child)
   {
      attachChild(child);
   }

   protected void adoptChild(Object child)
   {
      attachChild(child);
   }

   protected void retain(Object child)
   {
      attachChild(child);
   }

   /** The slot owners' spellings of the records and of {@link #attachChild}. */
   protected void beforeSet(Property property, ChainContext object, Object newValue, boolean contained)
   {
      recordChange(property, object, newValue);
   }

   protected void beforeInsert(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   protected void beforeRemove(Property property, ChainContext object, Object child, int index, boolean flag)
   {
      recordRemove(property, object, child, index);
   }

   protected void beforeClear(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   protected void onChildAttached(Object child)
   {
      attachChild(child);
   }

   /** The model nodes' spellings of {@link #initialize}, {@link #dispose}, the access check and {@link #recordEvent}. */
   protected void bind()
   {
      initialize();
   }

   protected void initFields()
   {
      initialize();
   }

   public void release()
   {
      dispose();
   }

   public boolean isReleased()
   {
      return isDisposed();
   }

   public boolean isOnOwnerThread()
   {
      return isAccessible();
   }

   protected void dispatch(Property property, ChainContext object, Object event)
   {
      recordEvent(property, object, event);
   }

   /** The parameter nodes' spellings of the records. */
   protected void willChange(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void willChange(Property property, ChainContext object, Object newValue, boolean contained)
   {
      recordChange(property, object, newValue);
   }

   protected void willInsert(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   protected void willRemove(Property property, ChainContext object, Object child, int index, boolean flag)
   {
      recordRemove(property, object, child, index);
   }

   protected void willClear(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   /** The branches' spellings of the records, of {@link #initialize}, of {@link #read} and of {@link #recordEvent}. */
   protected void notifyChanging(Property property, ChainContext object, Object newValue)
   {
      recordChange(property, object, newValue);
   }

   protected void notifyInserting(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   protected void notifyRemoving(Property property, ChainContext object, Object child, int index, boolean flag)
   {
      recordRemove(property, object, child, index);
   }

   protected void notifyClearing(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   protected void notifyEvent(Property property, ChainContext object, Object event)
   {
      recordEvent(property, object, event);
   }

   protected void bindAll()
   {
      initialize();
   }

   public void restoreBindings(DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }

   /** Hooks of the branches: a new device list from a chain or a stored document; a plain object has none. */
   public void rebindDevicesFromChain(ChainContext context)
   {
   }

   public void rebindDevicesFromSerial(DocumentReader reader)
   {
   }

   /** Hands an event of the object to its document. */
   protected void recordEvent(Property property, ChainContext object, Object event)
   {
      if (document != null)
         document.recordEvent(event);
   }
}
