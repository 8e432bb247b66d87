/*
 * Sets up a single shared port type, float_array_port, that adds no parameters of its own and
 * keeps its per-instance state in a FloatArrayPortModel. Each override either delegates to Port or
 * returns a fixed value.
 */
package unnamed;

import java.util.List;

public class FloatArrayPort
        extends Port {
    public static final FloatArrayPort INSTANCE = new FloatArrayPort();

    private FloatArrayPort() {
        super("float_array_port", 1845);
    }

    @Override
    public void initBaseType() {
        setBaseType(Port.BASE_TYPE);
    }

    @Override
    protected void collectParameters(final List list) {
        super.collectParameters(list);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getStateClass() {
        return FloatArrayPortModel.class;
    }

    protected FloatArrayPortModel createModel() {
        return new FloatArrayPortModel();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "port";
    }

    @Override
    protected com.drarovan.ramona.core.ChainContext createChainContext() {
        // Returns a new FloatArrayPortModel on every call, so no two chain contexts share state.
        return createModel();
    }
}
