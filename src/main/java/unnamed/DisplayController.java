package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The controller of display settings, held by them under their controller key.
 */
public class DisplayController extends ChainContext implements Controller
{
}
