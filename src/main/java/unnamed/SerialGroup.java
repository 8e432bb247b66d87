package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.serial.PropertyKey;

/**
 * A property of a serial content that holds a list of contents, its members, in order.
 */
public class SerialGroup extends SerialEntry
{
   private final List<SerialContent> members = new ArrayList<>();

   public SerialGroup(PropertyKey key)
   {
      super(key);
   }

   public void addMember(SerialContent member)
   {
      members.add(member);
   }

   public List<SerialContent> getMembers()
   {
      return Collections.unmodifiableList(members);
   }
}
