package unnamed;

import com.drarovan.base.geom.Size;

/** Sizes an element in the space its context gives. */
public interface Sizer
{
   Size toSize(SizeContext context);
}
