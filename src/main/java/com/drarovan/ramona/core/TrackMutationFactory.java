package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.ModelKind;
import unnamed.TypeDescriptor;

/**
 * The model object level of the copyable, initializable and spec models: its type views give its
 * descriptor, its copy views a copy.
 */
public abstract class TrackMutationFactory extends ChainContext
{
   /** The context the object lives in: its document. */
   public Document getContext()
   {
      return getDocument();
   }

   public abstract ModelKind getModelKind();

   public abstract ModelObject copyAsModelObject();

   public abstract TrackMutationFactory copyAsTrackMutationFactory();

   public abstract TypeDescriptor getDescriptor();
}
