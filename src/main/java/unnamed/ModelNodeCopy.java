/*
 * Supplies the base node's creation hooks. Each override makes one sub-node by asking that
 * sub-node's TYPE for a new instance in getDocument(), and then casts the result to the hook's
 * return type. Once the node is created, onCreated calls bind. Thirteen hooks, from volume to
 * width, all draw on Param.TYPE and differ only in which hook the base calls.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;

/**
 * The model node {@link Identifiers} creates: it creates each sub-node through its type in its
 * own document, and binds them once created.
 */
public class ModelNodeCopy extends ModelNode implements Notifier, Duplicable
{
   @Override
   protected void onCreated()
   {
      // bind is the only step here; this override replaces the base's onCreated rather than
      // calling super.onCreated.
      bind();
   }

   @Override
   protected ModelOwner createOwner()
   {
      // The owner is created in this node's own document; the cast throws ClassCastException if
      // ModelOwner.TYPE yields something that is not a ModelOwner, and every hook below has the
      // same cast.
      return (ModelOwner) ModelOwner.TYPE.createInstance(getDocument());
   }

   @Override
   protected ContentNode2 createMixer()
   {
      // createMixer hands out a ContentNode2; an override's return type must match or narrow the
      // type declared by the base hook.
      return (ContentNode2) ContentNode2.TYPE.createInstance(getDocument());
   }

   @Override
   protected InputBus createInputBus()
   {
      return (InputBus) InputBus.TYPE.createInstance(getDocument());
   }

   @Override
   protected Chain createChain()
   {
      return (Chain) Chain.TYPE.createInstance(getDocument());
   }

   @Override
   protected Settings createSettings()
   {
      return (Settings) Settings.TYPE.createInstance(getDocument());
   }

   @Override
   protected Lfo createLfo()
   {
      return (Lfo) Lfo.TYPE.createInstance(getDocument());
   }

   @Override
   protected Envelope createEnvelope()
   {
      return (Envelope) Envelope.TYPE.createInstance(getDocument());
   }

   @Override
   protected Config createClipLauncher()
   {
      // createClipLauncher likewise builds a Config from Config.TYPE, not a type of its own name.
      return (Config) Config.TYPE.createInstance(getDocument());
   }

   @Override
   protected Macro createMacro()
   {
      return (Macro) Macro.TYPE.createInstance(getDocument());
   }

   @Override
   protected Modulator createModulator()
   {
      return (Modulator) Modulator.TYPE.createInstance(getDocument());
   }

   @Override
   protected Routing createRouting()
   {
      return (Routing) Routing.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createAutomation()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createVolume()
   {
      // All thirteen Param hooks share Param.TYPE, so only the hook that made an object tells a
      // volume parameter from a pan or mute one at creation.
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createPan()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createMute()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createSolo()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createArm()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createCrossfade()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createPitch()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createFilter()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createDelay()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createReverb()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createGain()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createMod()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Param createWidth()
   {
      return (Param) Param.TYPE.createInstance(getDocument());
   }

   @Override
   protected Tempo createTempo()
   {
      // Tempo, like every other sub-node here, is made in the document returned by getDocument().
      return (Tempo) Tempo.TYPE.createInstance(getDocument());
   }
}
