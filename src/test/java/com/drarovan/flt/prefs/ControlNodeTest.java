/*
 * Checks a control node's label setter and the three child contexts created with the node. The
 * document, listener and heard list come from ChangeJobs, and heard receives each change as new
 * value then old value.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChainContext;

import unnamed.ChangeJobs;

class ControlNodeTest extends ChangeJobs
{
    @Test
    void labelChangeIsHeardHookedRecordedUndoneAndRedoneUntilDisposed()
    {
        List<String> hooked = new ArrayList<>();
        ControlNodeImpl node = new ControlNodeImpl()
        {
            @Override
            protected void onLabelChanged(String oldValue)
            {
                // Joins the old argument with the label field, so a change from "" to "Cutoff"
                // gives "->Cutoff".
                hooked.add(oldValue + "->" + label);
            }
        };
        node.attach(ControlNodeType.INSTANCE, document);
        node.addLabelListener(listener);

        node.setLabel("Cutoff");

        assertEquals(1, heard.size());
        assertArrayEquals(new Object[] { "Cutoff", "" }, heard.get(0));
        assertEquals(List.of("->Cutoff"), hooked);
        assertTrue(document.canUndo());
        document.undo();
        assertEquals("", node.getLabel());
        document.redo();
        assertEquals("Cutoff", node.getLabel());
        // Set, undo and redo each notify once, which gives three entries.
        assertEquals(3, heard.size());

        node.dispose();
        node.setLabel("Resonance");
        // Dispose removes the listener, so the later set is not heard.
        assertEquals(3, heard.size());
    }

    @Test
    void creationBuildsHostStoreAndRouterEachParentedUnderItsProperty()
    {
        // createInstance builds the host, store and router children; each is parented to the node
        // under its own property and shares the node's document.
        ControlNode node = (ControlNode) ControlNodeType.INSTANCE.createInstance(document);

        ChainContext host = (ChainContext) node.getHost();
        ChainContext store = (ChainContext) node.getStore();
        ChainContext router = (ChainContext) node.getRouter();
        assertSame(node, host.getParent());
        assertSame(ControlNodeType.INSTANCE.hostProperty(), host.getParentProperty());
        assertSame(node, store.getParent());
        assertSame(ControlNodeType.INSTANCE.storeProperty(), store.getParentProperty());
        assertSame(node, router.getParent());
        assertSame(ControlNodeType.INSTANCE.routerProperty(), router.getParentProperty());
        assertSame(document, host.getDocument());
    }
}
