package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The state of a float-array port. Its type adds no parameters, so it holds nothing of its own.
 */
public class FloatArrayPortModel
        extends ChainContext {
}
