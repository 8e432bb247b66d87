package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * What shows a widget for one type name: a widget creates one through {@link #TYPE} per name and
 * attaches it.
 */
public class DisplayElement extends ChainContext implements Displayable
{
   public static final ChildKind TYPE = new ChildKind("display_element", DisplayElement::new);
}
