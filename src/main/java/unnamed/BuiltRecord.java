package unnamed;

public class BuiltRecord extends BuildableRecord implements Buildable
{
    public static BuiltRecord create(final SourceData source) {
        final BuiltRecord built = new BuiltRecord();
        built.init(source);
        built.build();
        // Runs only when assertions are enabled, and build() must have completed before the format
        // is checked.
        assert FloatLibrary.isCompatible(built.getFormat());
        return built;
    }
    
    protected BuiltRecord() {
    }
    
    protected final void init(final SourceData source) {
        super.setSource(source);
        this.attach();
    }
    
    @Override
    protected RecordType getType() {
        return RecordType.BUILT;
    }
    
    @Override
    protected RecordState createState() {
        return RecordState.of(this);
    }
    
    @Override
    protected RecordBuilder createBuilder() {
        return RecordBuilder.of(this);
    }
}
