/*
 * Finds the group stored under a key in a serial content object, or creates and adds one, then
 * appends the given members to it.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.PropertyKey;
import unnamed.SerialContent;
import unnamed.SerialEntry;
import unnamed.SerialGroup;

public class GroupUtil
{
   
   public static SerialGroup getOrCreateGroup(SerialContent content, final PropertyKey key, final boolean allowExisting, final SerialContent... members) throws PropertyAlreadyExistsException
   {
      SerialGroup group = null;
      SerialEntry existing = content.getProperty(key);
      // An entry under the key that is not a group counts as absent, so a new group is created.
      if (existing instanceof SerialGroup)
      {
         group = (SerialGroup) existing;
         if (!allowExisting)
            throw new PropertyAlreadyExistsException(key, "");
      }
      
      if (group == null)
      {
         group = new SerialGroup(key);
         content.addProperty(group);
      }
      
      // Members are appended in argument order; with none, the group is returned as found or
      // created.
      for (final SerialContent member : members)
         group.addMember(member);
         
      return group;
   }
}
