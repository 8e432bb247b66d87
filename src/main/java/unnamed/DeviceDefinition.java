package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The base of the program's built-in device definitions: a named device with its parameters and
 * input ports, in the order declared, and its output ports. A definition is built in two steps,
 * {@link #initBase()} and then {@link #finishBuild()}; it is valid once built with an output and
 * with no two parameters of one name. {@link #refresh()} marks a change of its settings, so that
 * whoever holds the definition reads it again.
 */
public abstract class DeviceDefinition
{
   private String name = "";
   private final List<ValueParameter> parameters = new ArrayList<>();
   private final List<PortParameter> outputs = new ArrayList<>();
   private int buildStep;
   private boolean active = true;
   private int revision;

   protected void initBase()
   {
      assert Checks.check(buildStep == 0);
      buildStep = 1;
   }

   protected void finishBuild()
   {
      assert Checks.check(buildStep == 1);
      buildStep = 2;
   }

   public boolean isValid()
   {
      Set<String> names = new HashSet<>();
      for (ValueParameter parameter : parameters)
         if (!names.add(parameter.getName()))
            return false;
      return buildStep == 2 && !outputs.isEmpty();
   }

   public String getName()
   {
      return name;
   }

   protected void setName(String name)
   {
      this.name = name;
   }

   protected void addParameter(ValueParameter parameter)
   {
      parameters.add(parameter);
   }

   protected void addOutput(PortParameter output)
   {
      outputs.add(output);
   }

   protected void setOutput(PortParameter output)
   {
      outputs.clear();
      outputs.add(output);
   }

   /** The parameters and input ports, in the order declared. */
   public List<ValueParameter> getParameters()
   {
      return Collections.unmodifiableList(parameters);
   }

   public List<PortParameter> getOutputs()
   {
      return Collections.unmodifiableList(outputs);
   }

   public boolean isActive()
   {
      return active;
   }

   protected void setActive(boolean active)
   {
      this.active = active;
   }

   /** How many times the definition's settings have changed since it was created. */
   public int getRevision()
   {
      return revision;
   }

   protected void refresh()
   {
      revision++;
   }
}
