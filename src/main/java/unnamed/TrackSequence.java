package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Collections;

public abstract class TrackSequence extends SequenceBase implements OrderedEntries
{
    protected TrackSequence() {
    }
    
    protected final void onAttach(final Project owner) {
        super.onAttach(owner);
        this.refresh();
    }
    
    @Override
    protected void onFlag(final boolean flag) {
        super.onFlag(flag);
        this.getProject().markDirty();
    }
    
    /**
     * Throws ClassCastException if the parent is not a Project.
     */
    public Project getProject() {
        return (Project)this.parent;
    }
    
    @Override
    protected void insertSorted(final int first, final int second) {
        final IndexPair element = IndexPair.of(first, second);
        final int binarySearch = Collections.binarySearch(this.getEntries(), element, PairOrder.COMPARATOR);
        // A negative result encodes the insertion point, so -3 means index 2, and pairs already
        // present are not added again.
        if (binarySearch < 0) {
            this.insertAt(element, -(binarySearch + 1));
        }
    }
    
    @Override
    protected void removeMatching(final int first, final int second) {
        final int binarySearch = Collections.binarySearch(this.getEntries(), IndexPair.of(first, second), PairOrder.COMPARATOR);
        // Nothing happens when the pair is absent.
        if (binarySearch >= 0) {
            this.removeEntry(this.getAt(binarySearch), true);
        }
    }
    
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        this.validateOrder();
    }
    
    // Entries must be ordered by first index, then strictly ascending by second index.
    private void validateOrder() {
        int lastFirst = -1;
        int lastSecond = -1;
        for (final IndexPair pair : this.getEntries()) {
            // For example (1,2),(1,5),(2,0) passes, while (1,5),(1,5) fails the strict
            // second-index check.
            assert Checks.verify(pair.first() >= lastFirst);
            if (pair.first() != lastFirst) {
                lastSecond = pair.second();
            }
            else {
                assert Checks.verify(pair.second() > lastSecond);
                lastSecond = pair.second();
            }
            lastFirst = pair.first();
        }
    }
}
