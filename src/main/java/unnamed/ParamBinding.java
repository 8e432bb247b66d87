package unnamed;

class ParamBinding implements LevelHandler
{
    final LevelTarget target;
    final CopyableNode owner;
    
    ParamBinding(final CopyableNode owner, final LevelTarget target) {
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public void setLevel(final double level) {
        this.target.setLevel(level);
    }
    
    @Override
    public void enable() {
        // Both enable and disable pass true to the target.
        this.target.enable(true);
    }
    
    @Override
    public void disable() {
        this.target.disable(true);
    }
    
    @Override
    public void reset() {
        this.target.reset();
    }
}
