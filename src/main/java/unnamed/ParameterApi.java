/*
 * Declares what a settable parameter exposes: its color value, factories for color, velocity and
 * pressure events, paired getX and asX views such as editor and display, and its target and source
 * endpoints.
 */
package unnamed;

/**
 * A settable parameter, as its views hand out its values, events, copies and type.
 */
public interface ParameterApi
{
   ModeType getColor();

   com.drarovan.ramona.core.IndexParameter createColorEvent();

   com.drarovan.ramona.core.IndexParameter createVelocityEvent();

   com.drarovan.ramona.core.BooleanEvent createPressureEvent();

   ContextRef getContextRef();

   com.drarovan.ramona.core.ChainCopyBase asChainCopy();

   Sourced getEditor();

   BaseObject2 asEditable();

   ChangeKind getDisplay();

   AbstractNode2 asDisplayable();

   ChangeKindSource getView();

   Copyable asViewable();

   com.drarovan.ramona.core.ChainContext asChainContext();

   Bindable2 asBindable();

   Endpoint getTargetEndpoint();

   Endpoint getSourceEndpoint();
}
