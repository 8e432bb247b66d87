package com.drarovan.flt.document.core.master.device;

import java.io.IOException;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.packaging.core.PackageInfo;

import unnamed.AbstractEntity;

/**
 * A document package that stores devices: its package type, and a root chunk whose device chunk
 * holds the document's items.
 */
public class DeviceDocument
{
   private final PackageInfo packageInfo;
   private final DocumentChunk rootChunk = new DocumentChunk();

   private DeviceDocument(String packageType)
   {
      packageInfo = new PackageInfo(packageType);
      rootChunk.addChild(new DocumentChunk());
   }

   /**
    * Creates an empty document of the package type. The exceptions are those of filling a
    * document from its package; an empty one has nothing to read, so none is thrown here.
    */
   public static DeviceDocument create(String packageType) throws SerializationException, IOException, DeviceNotFoundException
   {
      return new DeviceDocument(packageType);
   }

   public PackageInfo getPackageInfo()
   {
      return packageInfo;
   }

   public DocumentChunk getRootChunk()
   {
      return rootChunk;
   }

   /** The items of the root chunk's entities. */
   public int getItemCount()
   {
      int count = 0;
      for (Object child : rootChunk.getChildren())
         if (child instanceof AbstractEntity)
            count += ((AbstractEntity) child).getItems().size();
      return count;
   }
}
