package com.drarovan.flt.prefs;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

/**
 * The audio preferences: they hold the selected driver's host API, created through its
 * descriptor, hear its device changes and know whether they have been modified.
 */
public class AudioSettings implements DeviceChangeListener
{
    private WasapiAudioHostApi hostApi;
    private boolean modified;

    /** Creates the host API in the document, takes it and initializes it, as its create() does, with the driver. */
    public void selectHostApi (Document document, String driver)
    {
        hostApi = (WasapiAudioHostApi) WasapiHostApi.INSTANCE.createInstance (document);
        hostApi.setParent (null, this);
        Application.getInstance ().getAudioEngine ().addHostApi (hostApi);
        hostApi.initialize ();
        hostApi.initialize (driver);
        hostApi.afterCreate ();
    }

    public WasapiAudioHostApi getHostApi ()
    {
        return hostApi;
    }

    public boolean isModified ()
    {
        return modified;
    }

    public void setModified (boolean modified)
    {
        this.modified = modified;
    }

    @Override
    public void inputDeviceChanged ()
    {
        modified = true;
    }

    @Override
    public void outputDeviceChanged ()
    {
        modified = true;
    }
}
