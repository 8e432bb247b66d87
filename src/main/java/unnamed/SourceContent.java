package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** The source (audio content) a clip plays; the clip holds it under its source property. */
public interface SourceContent extends ContentBase
{
   void attachTo(ChangeContext property, ChainContext owner);
}
