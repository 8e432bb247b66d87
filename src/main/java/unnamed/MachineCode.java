package unnamed;

import com.drarovan.ramona.core.EnumConstant;

/**
 * The machine code a plugin binary is built for.
 */
public enum MachineCode implements EnumConstant
{
   X86, X86_64, ARM64;

   public void store(AttributeContext context)
   {
      context.store(this);
   }
}
