package unnamed;

import com.drarovan.ramona.core.CopyBase;

/**
 * The module {@link ParamKind} creates (the file named it {@code Sink}, a theme child's type;
 * renamed in the file): once created it creates its nine parts through their type in its document
 * and attaches each under its own property.
 */
public class SinkModule extends AbstractModule implements CopyBase
{
   @Override
   protected void onCreated()
   {
      MonitorPart[] parts = new MonitorPart[9];
      for (int i = 0; i < parts.length; i++)
         parts[i] = (MonitorPart) ClipPartType.INSTANCE.createInstance(getDocument());
      initialize(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6], parts[7], parts[8], 0);
      ParamKind kind = getKind();
      com.drarovan.ramona.core.Property[] properties = { kind.inputParam(), kind.outputParam(), kind.controlParam(), kind.gateParam(),
         kind.modulationParam(), kind.feedbackParam(), kind.mixLevelParam(), kind.dryLevelParam(), kind.wetLevelParam() };
      for (int i = 0; i < parts.length; i++)
         parts[i].attach(properties[i], this);
   }
}
