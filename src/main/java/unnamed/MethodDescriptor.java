package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Property;

/**
 * A method or event member of a type: called by id through the type's invokeMethod with its
 * parameters.
 */
public class MethodDescriptor extends Property
{
   private final Object returnType;
   private final List<ParameterDescriptor> parameters;

   /** The flag is how the member is written; nothing reads it yet. */
   public MethodDescriptor(String name, int id, TypeDescriptor owner, Object returnType, ParameterDescriptor[] parameters,
      boolean flag)
   {
      super(name, id, owner);
      this.returnType = returnType;
      this.parameters = List.of(parameters);
   }
}
