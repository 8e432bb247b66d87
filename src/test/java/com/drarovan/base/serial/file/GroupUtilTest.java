/*
 * Checks GroupUtil.getOrCreateGroup on a SerialContent. The first call for a key stores a new
 * SerialGroup under that key, holding the given member. A later call with the same key depends on
 * the boolean flag: true appends to the stored group, and false throws
 * PropertyAlreadyExistsException and leaves the members as they were.
 */
package com.drarovan.base.serial.file;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.PropertyKey;

import unnamed.SerialContent;
import unnamed.SerialGroup;

class GroupUtilTest {

   /**
    * JUnit creates a new test object for each test method, so each test starts with empty contents
    * and no group is shared between tests.
    */
   private final SerialContent content = new SerialContent();
   private final SerialContent first = new SerialContent();
   private final SerialContent second = new SerialContent();

   @Test
   void aNewKeyGetsAGroupWithTheMembersAndAnExistingOneIsReusedWhenAllowed() throws Exception {
      SerialGroup group = GroupUtil.getOrCreateGroup(content, new PropertyKey("devices", 7), false, first);
      assertSame(group, content.getProperty(new PropertyKey("devices", 7)));
      assertEquals(List.of(first), group.getMembers());

      // The flag is true here, so the group stored under the equal key is returned as the same
      // instance, with second appended after first.
      assertSame(group, GroupUtil.getOrCreateGroup(content, new PropertyKey("devices", 7), true, second));
      assertEquals(List.of(first, second), group.getMembers());
   }

   @Test
   void anExistingGroupIsRefusedWhenNotAllowedAndKeepsItsMembers() throws Exception {
      PropertyKey key = new PropertyKey("devices", 7);
      SerialGroup group = GroupUtil.getOrCreateGroup(content, key, false, first);
      assertThrows(PropertyAlreadyExistsException.class, () -> GroupUtil.getOrCreateGroup(content, key, false, second));
      assertEquals(List.of(first), group.getMembers());
   }
}
