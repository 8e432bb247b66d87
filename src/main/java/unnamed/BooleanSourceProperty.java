/*
 * Read-only boolean property that is true when its key is found in an IndexedSource. It subscribes
 * its single observer to the source only while it has at least one listener, and only if the
 * source supports observers.
 */
package unnamed;

public class BooleanSourceProperty extends ListenerSet implements ViewState
{
    final Object key;
    private final IndexedSource source;
    /**
     * The same observer instance is used for both addObserver and removeObserver so that the two
     * calls match.
     */
    private SourceObserver observer = new BooleanSourceObserver(this);

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setBoolValue(boolean value) {
    }

    @Override
    public boolean getBoolValue() {
        // indexOf returning -1 means absent, so a key at position 0 gives true and a missing key
        // gives false.
        return this.source.indexOf(this.key) != -1;
    }

    public Boolean getBoxedValue() {
        return Boolean.valueOf(getBoolValue());
    }

    public void setBoxedValue(Boolean value) {
    }

    @Override
    public void addListener(ValueListener valueListener) {
        super.addListener(valueListener);
        // Only the first listener, when the size becomes 1, attaches the observer, so adding more
        // listeners does not subscribe twice.
        if (this.mListeners != null && this.mListeners.size() == 1 && this.source.supportsObservers()) {
            this.source.addObserver(this.observer);
        }
    }

    @Override
    public void removeListener(ValueListener valueListener) {
        super.removeListener(valueListener);
        // The observer is detached once the listener list is null or empty.
        if ((this.mListeners == null || this.mListeners.isEmpty()) && this.source.supportsObservers()) {
            this.source.removeObserver(this.observer);
        }
    }

    public BooleanSourceProperty(IndexedSource source, Object key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public void setValue(Object o) {
        // A value that is not a Boolean throws ClassCastException from the cast, even though the
        // value is then discarded.
        setBoxedValue((Boolean) o);
    }

    @Override
    public Object getValue() {
        return getBoxedValue();
    }
}
