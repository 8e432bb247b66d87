package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A macro part, created by {@link BindingContext}; the widget theme holds one as its limitations
 * exceeded menu style.
 */
public class MacroPart extends ChainContext
{
}
