/*
 * Checks a preference container's int value and its child list. Setting the value tells a listener
 * added by id and calls the hook with the old value, and undo and redo are both heard by the
 * listener as changes in each direction, while dispose silences it. Inserting and removing
 * children tell the child listeners the index and count and set or clear the child's parent, and
 * undo and redo send the reverse events and then replay them.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.AppDocument;
import unnamed.ChildListener;
import unnamed.ValueListener;

class AbstractPrefContainerTest extends AppDocument {

    /**
     * Both tests use this as a readable event log, and it is cleared between phases.
     */
    private final List<String> heard = new ArrayList<>();

    /** Sees the previous value that the hook is given. */
    static class Watched extends CopyablePref {
        /**
         * It is boxed so that it stays null until the hook runs.
         */
        Integer hookOld;

        @Override
        protected void onValueChanged(int i) {
            hookOld = i;
        }
    }

    @Test
    void settingTheValueTellsTheListenerAndTheHookAndUndoRedoIt() {
        Watched pref = new Watched();
        pref.attach(ParamKind.NODE, document);
        ParamKind.NODE.addListener(pref, ParamKind.NODE.value().getId(), new ValueListener() {
            public void eventOccurred(Object event) {
            }

            public void valueChanged(Object property, Object newValue, Object oldValue) {
                heard.add(newValue + "<-" + oldValue);
            }
        });

        pref.setValue(5);
        // The old value 0 is the starting value, and the hook is given that same 0.
        assertEquals(List.of("5<-0"), heard);
        assertEquals(0, pref.hookOld);
        assertTrue(document.canUndo());

        document.undo();
        assertEquals(0, pref.getValue());
        document.redo();
        assertEquals(5, pref.getValue());
        // Undo is heard as 0<-5 and redo as 5<-0, so the listener sees every reversal.
        assertEquals(List.of("5<-0", "0<-5", "5<-0"), heard);

        pref.dispose();
        heard.clear();
        pref.setValue(7);
        assertTrue(heard.isEmpty());
    }

    @Test
    void insertAndRemoveTellTheChildListenersTheIndexAndUndoRedoThem() {
        AbstractPrefContainer parent = (AbstractPrefContainer) ParamKind.NODE.createInstance(document);
        PrefNode a = (PrefNode) ParamKind.NODE.createInstance(document);
        PrefNode b = (PrefNode) ParamKind.NODE.createInstance(document);
        PrefNode x = (PrefNode) ParamKind.NODE.createInstance(document);
        parent.addChildListener(new ChildListener() {
            public void childrenInserted(Object property, int index, int count) {
                heard.add("+" + index + "x" + count);
            }

            public void childrenRemoved(Object property, int index, int count) {
                heard.add("-" + index + "x" + count);
            }
        });
        parent.addChild(a);
        parent.addChild(b);
        // Appending a and b reports indexes 0 and 1, and inserting x at index 1 puts it between
        // them, which gives [a, x, b].
        parent.insertChild(x, 1);
        assertEquals(List.of("+0x1", "+1x1", "+1x1"), heard);
        assertEquals(List.of(a, x, b), parent.getChildren());
        assertSame(parent, x.getParent());

        heard.clear();
        document.undo();
        assertEquals(List.of(a, b), parent.getChildren());
        assertNull(x.getParent());
        document.redo();
        assertEquals(List.of(a, x, b), parent.getChildren());
        // Undoing the insert is heard as a removal at 1, and redoing it as an insertion at 1.
        assertEquals(List.of("-1x1", "+1x1"), heard);

        heard.clear();
        // Removing x reports index 1, undo puts x back in the middle with its parent, and redo
        // removes it again.
        parent.removeChild(x, false);
        assertEquals(List.of(a, b), parent.getChildren());
        document.undo();
        assertEquals(List.of(a, x, b), parent.getChildren());
        assertSame(parent, x.getParent());
        document.redo();
        assertEquals(List.of(a, b), parent.getChildren());
        assertEquals(List.of("-1x1", "+1x1", "-1x1"), heard);
    }
}
