package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

import unnamed.ModelObject;
import unnamed.ObjectClass;
import unnamed.TypeInfo;

/**
 * A device model object with its copy views and its type views.
 */
public interface ModelNode
{
   ObjectClass getObjectClass();

   TypeInfo getTypeInfo();

   Device copyAsDevice();

   ModelObject copyAsModelObject();

   Element copyAsElement();
}
