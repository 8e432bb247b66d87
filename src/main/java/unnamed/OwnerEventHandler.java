package unnamed;

class OwnerEventHandler implements ValueListener
{
    final CopyableNode owner;
    
    OwnerEventHandler(final CopyableNode owner) {
        this.owner = owner;
    }
    
    public void onEvent(final ChangeEvent event) {
        // Every change event invalidates the owner's state. The event's contents are ignored.
        this.owner.state.invalidate();
    }
    
    @Override
    public void eventOccurred(final Object event) {
        // Throws ClassCastException if the event is not a ChangeEvent.
        this.onEvent((ChangeEvent)event);
    }
}
