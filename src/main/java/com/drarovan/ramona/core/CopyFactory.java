package com.drarovan.ramona.core;

import java.util.List;
import java.util.Objects;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.TypeDescriptor;

/**
 * Copies model objects through their descriptors: a new object of the same type in the same
 * document, with each property's value. Children held strongly (in strong lists and strong
 * references) are copied in turn; other references and the entries of weak lists are shared. A value
 * the new object already holds is not written again. Copying records nothing.
 */
public class CopyFactory
{
   @SuppressWarnings("unchecked")
   public <T extends ChainContext> T copy(T source)
   {
      Document document = source.getDocument();
      Object[] result = new Object[1];
      Runnable copying = () -> result[0] = copyObject(source);
      if (document != null)
         document.runWithoutRecording(copying);
      else
         copying.run();
      return (T) result[0];
   }

   public <T extends ChainContext> T createCopy(T source)
   {
      return copy(source);
   }

   public <T extends ChainContext> T create(T source)
   {
      return copy(source);
   }

   public <T extends ChainContext> T copyOf(T source)
   {
      return copy(source);
   }

   private ChainContext copyObject(ChainContext source)
   {
      TypeDescriptor type = source.getTypeDescriptor();
      ChainContext copy = type.createInstance(source.getDocument());
      for (Property property : type.getProperties())
      {
         Object value = type.getValue(source, property.getId());
         if (property.isList())
         {
            List<?> children = (List<?>) value;
            for (int i = 0; i < children.size(); i++)
               type.insertChild(copy, property.getId(), i, ChainContext.isStrong(property) ? copyChild(children.get(i)) : children.get(i));
         }
         else if (!Objects.equals(value, type.getValue(copy, property.getId())))
            type.setValue(copy, property.getId(), ChainContext.isStrong(property) ? copyChild(value) : value);
      }
      return copy;
   }

   private Object copyChild(Object child)
   {
      return child instanceof ChainContext ? copyObject((ChainContext) child) : child;
   }
}
