/*
 * Tests device banks and device matchers against the host's device chain, using devices and chains
 * created in the inherited document and toggled active. ActiveDeviceMatcher accepts active
 * devices, and AndDeviceMatcher needs every child to match, so an empty one matches anything. A
 * bank's contents follow the chain through additions, active changes, removals, clear and undo. A
 * bank disposed on another thread stops hearing the chain once the document thread runs again. The
 * two bank targets register their listeners only while they are observed.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.device.CopyableChain;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DevicePropertyIds;
import com.drarovan.flt.document.core.master.device.Owner;

import unnamed.AppDocument;
import unnamed.DeviceBankObserver;
import unnamed.DeviceContainer;
import unnamed.DeviceHandle;
import unnamed.ValueListener;

class DeviceBankTest extends AppDocument {

    private ControllerHostImpl host;
    /**
     * Collects the events and change notices that the targets pass on.
     */
    private final List<Object> told = new ArrayList<>();

    @BeforeEach
    void setUp() {
        host = new ControllerHostImpl(document, Application.getInstance().getActionContext(), 11);
    }

    /**
     * Creates a device in the inherited document through DevicePropertyIds and sets its active
     * flag.
     */
    private Device device(boolean active) {
        Device device = (Device) DevicePropertyIds.INSTANCE.createInstance(document);
        device.setActive(active);
        return device;
    }

    private CopyableChain chain(boolean active) {
        CopyableChain chain = (CopyableChain) Owner.INSTANCE.createInstance(document);
        // A chain has its active flag written through Owner's generic setValue under the active
        // context's id.
        Owner.INSTANCE.setValue(chain, Owner.INSTANCE.getActiveContext().getId(), active);
        return chain;
    }

    @Test
    void theActiveMatcherAcceptsActiveDevicesAndAndNeedsEveryChild() {
        Device active = device(true), inactive = device(false), other = device(true);
        // This matcher accepts only the device named other, and its observation hooks do nothing
        // because this test only calls matchesDevice.
        AbstractDeviceMatcher isOther = new AbstractDeviceMatcher() {
            protected void startObserving(DeviceBankObserver observer, BankTarget target) {
            }

            protected void stopObserving(DeviceBankObserver observer, BankTarget target) {
            }

            public boolean matchesDevice(DeviceHandle device) {
                return device == other;
            }
        };
        ActiveDeviceMatcher activeOnly = new ActiveDeviceMatcher();
        AndDeviceMatcher both = new AndDeviceMatcher(new AbstractDeviceMatcher[] {activeOnly, isOther});
        // An And with no children matches every device, including the inactive one.
        AndDeviceMatcher none = new AndDeviceMatcher(new AbstractDeviceMatcher[0]);

        assertEquals(List.of(true, false), List.of(activeOnly.matchesDevice(active), activeOnly.matchesDevice(inactive)));
        // The active device passes activeOnly but fails isOther, so only other, which is active
        // and passes both, satisfies both.
        assertEquals(List.of(false, false, true), List.of(both.matchesDevice(active), both.matchesDevice(inactive),
            both.matchesDevice(other)));
        assertTrue(none.matchesDevice(inactive));
    }

    @Test
    void aBankFilteredByActiveDevicesFollowsTheChainAndEachDevicesActiveState() {
        DeviceBankProxy bank = (DeviceBankProxy) host.createDeviceBank();
        bank.setDeviceMatcher(host.createAndDeviceMatcher(host.createActiveDeviceMatcher()));
        Device first = device(false), second = device(true);
        host.getDeviceChain().addChild(first);
        host.getDeviceChain().addChild(second);
        // Only the active second device is listed. After the flags are swapped the bank lists
        // first instead, and itemCount is 1.
        assertEquals(List.of(second), bank.getDevices());

        first.setActive(true);
        second.setActive(false);
        assertEquals(List.of(first), bank.getDevices());
        assertEquals(1, bank.itemCount());
    }

    @Test
    void aBankDropsDevicesRemovedClearedOrUndoneFromTheChainAndNoLongerHearsThem() {
        CopyableChain chain = host.getDeviceChain();
        // The subclass records every event the target receives before passing it on, so the test
        // can check that nothing arrives after clear.
        DeviceBankProxy bank = new DeviceBankProxy(host, new ChainDevicesBankTarget(chain) {
            public void eventOccurred(Object event) {
                told.add(event);
                super.eventOccurred(event);
            }
        });
        bank.setDeviceMatcher(host.createActiveDeviceMatcher());
        List<Device> devices = List.of(device(true), device(true), device(true), device(true));
        devices.forEach(chain::addChild);

        // Removing one device keeps the others in chain order, and clear then empties the bank.
        chain.removeChild(devices.get(1), true);
        assertEquals(List.of(devices.get(0), devices.get(2), devices.get(3)), bank.getDevices());
        chain.clear();
        assertEquals(List.of(), bank.getDevices());
        // After clear, toggling the removed devices sends the target no events, so their listeners
        // were dropped.
        told.clear();
        devices.forEach(device -> device.setActive(false));
        assertEquals(List.of(), told);

        Device inserted = device(true);
        chain.addChild(inserted);
        assertEquals(List.of(inserted), bank.getDevices());
        // Undoing the insertion removes the device from the bank as well.
        document.undo();
        assertEquals(List.of(), bank.getDevices());
    }

    @Test
    void aBankDisposedFromAnotherThreadNoLongerHearsTheChainOnceTheDocumentThreadCatchesUp() throws InterruptedException {
        CopyableChain chain = host.getDeviceChain();
        List<DeviceBankProxy> banks = new ArrayList<>();
        // The bank is created and disposed on a foreign thread. The next host call on this thread
        // lets the disposal take effect, so the device added afterwards does not reach the
        // disposed bank.
        Thread extension = new Thread(() -> {
            banks.add((DeviceBankProxy) host.createDeviceBank());
            banks.get(0).dispose();
        });
        extension.start();
        extension.join();
        host.createDeviceBank();

        chain.addChild(device(true));
        assertEquals(List.of(), banks.get(0).getDevices());
    }

    @Test
    void aTargetIsToldOfActiveChangesOnlyWhileObserved() {
        Device device = device(false);
        ChainDevicesBankTarget target = new ChainDevicesBankTarget(host.getDeviceChain());
        target.observe(() -> told.add("changed"));
        DeviceBankObserver observer = new DeviceBankObserver();
        observer.setDevices(List.of(device));
        AndDeviceMatcher matcher = new AndDeviceMatcher(new AbstractDeviceMatcher[] {new ActiveDeviceMatcher()});

        // Starting to observe makes one active change reach the target. After stopObserving, the
        // next change is not reported.
        matcher.startObserving(observer, target);
        device.setActive(true);
        assertEquals(1, told.size());
        matcher.stopObserving(observer, target);
        device.setActive(false);
        assertEquals(1, told.size());
    }

    @Test
    void nestedChainsListsTheActiveOnesAndHearsOfChangesWhileObserving() {
        CopyableChain first = chain(false), second = chain(true);
        List<ValueListener> listObservers = new ArrayList<>();
        // In this container, addObserver goes to each chain's active listeners and getObservable
        // registers on the item list. listObservers records only the list registrations.
        DeviceContainer layers = new DeviceContainer() {
            public List<CopyableChain> getItems() {
                return List.of(first, second);
            }

            public Items getObservable() {
                return new Items() {
                    public void addObserver(ValueListener observer) {
                        listObservers.add(observer);
                    }

                    public void removeObserver(ValueListener observer) {
                        listObservers.remove(observer);
                    }
                };
            }

            public void addObserver(ValueListener observer) {
                getItems().forEach(chain -> chain.addActiveListener(observer));
            }

            public void removeObserver(ValueListener observer) {
                getItems().forEach(chain -> chain.removeActiveListener(observer));
            }
        };
        ActiveNestedDeviceChainsBankTarget target = new ActiveNestedDeviceChainsBankTarget(layers);
        // Before observing, only the active second chain is listed.
        assertEquals(List.of(second), target.listItems());

        target.observe(() -> told.add("changed"));
        // observe registers exactly one list observer. Activating first reports one change, and
        // first then joins the list in container order.
        assertEquals(1, listObservers.size());
        Owner.INSTANCE.setValue(first, Owner.INSTANCE.getActiveContext().getId(), true);
        assertEquals(List.of("changed"), told);
        assertEquals(List.of(first, second), target.listItems());

        // unobserve drops the list observer and the chain listeners, so deactivating first reports
        // nothing.
        target.unobserve();
        Owner.INSTANCE.setValue(first, Owner.INSTANCE.getActiveContext().getId(), false);
        assertEquals(1, told.size());
        assertTrue(listObservers.isEmpty());
    }
}
