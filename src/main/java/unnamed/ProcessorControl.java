package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.TrackRef;

/**
 * Groups a processor's name, mode, enable state, two track refs, settings, state and listeners.
 */
public interface ProcessorControl extends ControlNode
{
    ProcessorMode getMode();
    
    String getName();
    
    void setName(final String name);
    
    BooleanEvent getOutput();
    
    void setEnabled(final boolean enabled);
    
    BooleanEvent getInput();
    
    TrackRef getFirstTrack();
    
    TrackRef getSecondTrack();
    
    DoubleEvent getSettings();
    
    Object getState();
    
    void setState(final Object state);
    
    void addListener(final ValueListener listener);
    
    /**
     * Each removeListener call should pair with an earlier addListener call.
     */
    void removeListener(final ValueListener listener);
}
