/*
 * Adapts the model-object descriptor to the host API and preference object types: each of its
 * twelve overloads casts its object to ModelObject and forwards the call unchanged to the
 * superclass, with the id and any value, listener or arguments passed through as given.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Descriptor;
import unnamed.ValueListener;

/**
 * The abstract descriptor of the audio host APIs. Its host API and preference object calls are
 * this base's model object calls: it knows no id of its own.
 */
public class AudioHostApiDescriptor extends Descriptor
{
    /**
     * The shared instance uses the name audio_host_api and id 0; subclasses pass their own name
     * and id through the protected constructor.
     */
    public static final AudioHostApiDescriptor INSTANCE = new AudioHostApiDescriptor ("audio_host_api", 0);

    protected AudioHostApiDescriptor (String name, int id)
    {
        super (name, id);
    }

    public Object invokeMethod (HostApiObject object, int id, List arguments)
    {
        // The object must also be a ModelObject, or this cast throws ClassCastException before the
        // superclass is reached.
        return super.invokeMethod ((ModelObject) object, id, arguments);
    }

    public void addBooleanValueListener (HostApiObject object, int id, ValueListener listener)
    {
        super.addBooleanValueListener ((ModelObject) object, id, listener);
    }

    public void removeBooleanValueListener (HostApiObject object, int id, ValueListener listener)
    {
        super.removeBooleanValueListener ((ModelObject) object, id, listener);
    }

    public void setBooleanValue (HostApiObject object, int id, boolean value)
    {
        super.setBooleanValue ((ModelObject) object, id, value);
    }

    public boolean getBooleanValue (HostApiObject object, int id)
    {
        return super.getBooleanValue ((ModelObject) object, id);
    }

    /**
     * Kept protected, unlike setBooleanValue, so only subclasses and classes of this package can
     * write a field this way.
     */
    protected void setBooleanField (HostApiObject object, int id, boolean value)
    {
        super.setBooleanField ((ModelObject) object, id, value);
    }

    /**
     * The PreferenceObject overloads repeat the host API ones, with the same cast and the same
     * forwarding.
     */
    public Object invokeMethod (PreferenceObject object, int id, List arguments)
    {
        return super.invokeMethod ((ModelObject) object, id, arguments);
    }

    public void addBooleanValueListener (PreferenceObject object, int id, ValueListener listener)
    {
        super.addBooleanValueListener ((ModelObject) object, id, listener);
    }

    public void removeBooleanValueListener (PreferenceObject object, int id, ValueListener listener)
    {
        super.removeBooleanValueListener ((ModelObject) object, id, listener);
    }

    public void setBooleanValue (PreferenceObject object, int id, boolean value)
    {
        super.setBooleanValue ((ModelObject) object, id, value);
    }

    public boolean getBooleanValue (PreferenceObject object, int id)
    {
        return super.getBooleanValue ((ModelObject) object, id);
    }

    protected void setBooleanField (PreferenceObject object, int id, boolean value)
    {
        super.setBooleanField ((ModelObject) object, id, value);
    }
}
