package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** The second envelope of a clip's settings (beside the warp envelope); it lives in its clip's document. */
public class SecondaryEnvelope extends ChainContext
{
}
