/*
 * Builds the "float_preferences" preference group and puts it into a PreferenceRegistry. register
 * does this once per registry: it registers four other groups, adds a new instance, and then
 * brings that instance's modules up. The private constructor only attaches a fixed list of
 * singleton modules with addModule. initModules then attaches four named store nodes and drives
 * the modules through load, prepare and activate. The group is in the registry with its modules
 * attached before any module is loaded. A static store taken from a class-level module backs
 * isCodeGenEnabled, and a static field keeps the first group ever built.
 */
package com.drarovan.flt.prefs;

import unnamed.cMs;
import unnamed.cVS;
import unnamed.PreferenceRegistry;
import unnamed.PreferenceGroup;
import unnamed.dbZ;
import unnamed.eW;
import unnamed.eY;
import unnamed.fb;
import unnamed.fg;
import unnamed.fk;
import unnamed.fn;
import unnamed.fq;
import unnamed.fv;
import unnamed.nc;
import unnamed.nf;
import unnamed.nj;
import unnamed.nn;
import unnamed.nt;
import unnamed.nx;
import unnamed.pp;
import unnamed.CoreModule;

public class FloatPreferences extends PreferenceGroup {
   /**
    * Created once, when the class initializes, under the same name that the constructor and the
    * registry lookup use. Its store is taken on the next line, and that is the only thing this
    * class reads from it.
    */
   private static final CoreModule module = new yjk("float_preferences");
   /**
    * Read only by isCodeGenEnabled. initModules goes through the instance's getStore instead, so
    * the node lookups there do not pass through this field.
    */
   private static final unnamed.PreferenceStore store = module.getStore();
   /**
    * Set by the first constructor call and never overwritten afterwards. With two registries, it
    * keeps the group built for the first one, not the latest.
    */
   private static FloatPreferences instance;

   /**
    * Returns whatever store.check gives for this key, a MAJOR severity, the caller's flag and an
    * empty message. The result comes from that call, so it need not equal the flag passed in.
    */
   public static boolean isCodeGenEnabled(boolean enabled) {
      return store.check("ramona-code-gen", unnamed.Severity.MAJOR, enabled, "");
   }

   public static void register(PreferenceRegistry registry) {
      // Inside an assert, so with assertions disabled the whole line is skipped and store.check is
      // never called. A null registry then fails with a NullPointerException at the find call
      // below rather than here.
      assert isCodeGenEnabled(registry != null);
      // All setup is guarded by the name lookup. The dependency groups, a new instance and its
      // module phases are only set up while find returns null for float_preferences, so a registry
      // that already has that name is left untouched.
      if (registry.find("float_preferences") == null) {
         // These four groups go in first and in this order. That puts them in the registry before
         // this group is added or any of its modules load.
         pp.register(registry);
         cVS.register(registry);
         dbZ.register(registry);
         cMs.register(registry);
         FloatPreferences preferences;
         // The group is added before initModules runs, so it is already in the registry while its
         // modules load, prepare and activate. If initModules throws, the exception leaves
         // register with the group still added and its modules only partly through the phases.
         registry.add(preferences = new FloatPreferences());
         preferences.initModules();
      }
   }

   /**
    * Private, so register is the only shown path that builds a group. The constructor only names
    * the group, records the first instance and attaches modules; no module phase runs until
    * initModules.
    */
   private FloatPreferences() {
      super("float_preferences");
      if (instance == null) {
         instance = this;
      }

      // Modules are attached in this order, and initModules calls each phase in the same order for
      // the modules from AOh through fn. A new or moved module in that range needs the same
      // position here and in all three phase lists.
      this.addModule(AOh.INSTANCE);
      this.addModule(Y32.INSTANCE);
      this.addModule(dKl.INSTANCE);
      this.addModule(nc.INSTANCE);
      this.addModule(e.INSTANCE);
      this.addModule(nn.INSTANCE);
      this.addModule(Q2x.INSTANCE);
      this.addModule(mj3.INSTANCE);
      this.addModule(pag.INSTANCE);
      this.addModule(GOQ.INSTANCE);
      this.addModule(Ykn.INSTANCE);
      this.addModule(By3.INSTANCE);
      this.addModule(fv.INSTANCE);
      this.addModule(tGO.INSTANCE);
      this.addModule(DDZ.INSTANCE);
      this.addModule(bab.INSTANCE);
      this.addModule(WwL.INSTANCE);
      this.addModule(fq.INSTANCE);
      this.addModule(Tta.INSTANCE);
      this.addModule(Nso.INSTANCE);
      this.addModule(a2c.INSTANCE);
      this.addModule(nf.INSTANCE);
      this.addModule(nx.INSTANCE);
      this.addModule(MOV.INSTANCE);
      this.addModule(yEn.INSTANCE);
      this.addModule(Zmx.INSTANCE);
      this.addModule(ZNy.INSTANCE);
      this.addModule(kLC.INSTANCE);
      this.addModule(fb.INSTANCE);
      this.addModule(gvA.INSTANCE);
      this.addModule(nt.INSTANCE);
      this.addModule(XoI.INSTANCE);
      this.addModule(Ov.INSTANCE);
      this.addModule(Zmq.INSTANCE);
      this.addModule(eW.INSTANCE);
      this.addModule(Kc2.INSTANCE);
      this.addModule(aWs.INSTANCE);
      this.addModule(aWD.INSTANCE);
      this.addModule(wpA.INSTANCE);
      this.addModule(tC1.INSTANCE);
      this.addModule(JK3.INSTANCE);
      this.addModule(P31.INSTANCE);
      this.addModule(pFV.INSTANCE);
      this.addModule(Oox.INSTANCE);
      this.addModule(fg.INSTANCE);
      this.addModule(VFX.INSTANCE);
      this.addModule(Uc3.INSTANCE);
      this.addModule(fk.INSTANCE);
      this.addModule(IxE.INSTANCE);
      this.addModule(EmK.INSTANCE);
      this.addModule(n1s.INSTANCE);
      this.addModule(HkE.INSTANCE);
      this.addModule(EUj.INSTANCE);
      this.addModule(lIV.INSTANCE);
      this.addModule(zls.INSTANCE);
      this.addModule(tV1.INSTANCE);
      this.addModule(elB.INSTANCE);
      this.addModule(Vvd.INSTANCE);
      this.addModule(pgx.INSTANCE);
      this.addModule(RqD.INSTANCE);
      this.addModule(nEz.INSTANCE);
      this.addModule(cXm.INSTANCE);
      this.addModule(dIj.INSTANCE);
      this.addModule(AVy.INSTANCE);
      this.addModule(yxV.INSTANCE);
      this.addModule(NwZ.INSTANCE);
      this.addModule(kx2.INSTANCE);
      this.addModule(zGx.INSTANCE);
      this.addModule(QNo.INSTANCE);
      this.addModule(Jns.INSTANCE);
      this.addModule(uVg.INSTANCE);
      this.addModule(MrJ.INSTANCE);
      this.addModule(eli.INSTANCE);
      this.addModule(qDV.INSTANCE);
      this.addModule(rqR.INSTANCE);
      this.addModule(ePC.INSTANCE);
      this.addModule(sQm.INSTANCE);
      this.addModule(Aqy.INSTANCE);
      this.addModule(fn.INSTANCE);
      // Modules from here to the end of the constructor are attached, but initModules makes no
      // load, prepare or activate call on them.
      this.addModule(eVV.INSTANCE);
      this.addModule(rHV.INSTANCE);
      this.addModule(gOf.INSTANCE);
      this.addModule(Naw.INSTANCE);
      this.addModule(eY.INSTANCE);
      this.addModule(LdW.INSTANCE);
      this.addModule(nj.INSTANCE);
      this.addModule(lAo.INSTANCE);
      this.addModule(yMu.INSTANCE);
      this.addModule(fJD.INSTANCE);
      this.addModule(Bbu.INSTANCE);
      this.addModule(kNr.INSTANCE);
      this.addModule(XoA.INSTANCE);
      this.addModule(Dae.INSTANCE);
      this.addModule(CGC.INSTANCE);
      this.addModule(AkO.INSTANCE);
      this.addModule(PYI.INSTANCE);
      this.addModule(uuW.INSTANCE);
      this.addModule(dK.INSTANCE);
      this.addModule(nMp.INSTANCE);
      this.addModule(hmc.INSTANCE);
      this.addModule(aiN.INSTANCE);
   }

   /**
    * Runs once for each new group, right after register has added it to the registry. It assumes
    * the constructor's modules are attached and the four dependency groups are registered; calling
    * it again would repeat every node attachment and phase call.
    */
   private void initModules() {
      // The four named nodes come from the group's own store. They are attached before any module
      // loads, so every load call runs with all four already in place.
      this.addPreferenceNode(this.getStore().getNode("float_profile"));
      this.addPreferenceNode(this.getStore().getNode("gui_preferences"));
      this.addPreferenceNode(this.getStore().getNode("settings"));
      this.addPreferenceNode(this.getStore().getNode("debugger_widget_state"));
      // Every module finishes a phase before any module starts the next one.
      AOh.INSTANCE.load();
      Y32.INSTANCE.load();
      dKl.INSTANCE.load();
      nc.INSTANCE.load();
      e.INSTANCE.load();
      nn.INSTANCE.load();
      Q2x.INSTANCE.load();
      mj3.INSTANCE.load();
      pag.INSTANCE.load();
      GOQ.INSTANCE.load();
      Ykn.INSTANCE.load();
      By3.INSTANCE.load();
      fv.INSTANCE.load();
      tGO.INSTANCE.load();
      DDZ.INSTANCE.load();
      bab.INSTANCE.load();
      WwL.INSTANCE.load();
      fq.INSTANCE.load();
      Tta.INSTANCE.load();
      Nso.INSTANCE.load();
      a2c.INSTANCE.load();
      nf.INSTANCE.load();
      nx.INSTANCE.load();
      MOV.INSTANCE.load();
      yEn.INSTANCE.load();
      Zmx.INSTANCE.load();
      ZNy.INSTANCE.load();
      kLC.INSTANCE.load();
      fb.INSTANCE.load();
      gvA.INSTANCE.load();
      nt.INSTANCE.load();
      XoI.INSTANCE.load();
      Ov.INSTANCE.load();
      Zmq.INSTANCE.load();
      eW.INSTANCE.load();
      Kc2.INSTANCE.load();
      aWs.INSTANCE.load();
      aWD.INSTANCE.load();
      wpA.INSTANCE.load();
      tC1.INSTANCE.load();
      JK3.INSTANCE.load();
      P31.INSTANCE.load();
      pFV.INSTANCE.load();
      Oox.INSTANCE.load();
      fg.INSTANCE.load();
      VFX.INSTANCE.load();
      Uc3.INSTANCE.load();
      fk.INSTANCE.load();
      IxE.INSTANCE.load();
      EmK.INSTANCE.load();
      n1s.INSTANCE.load();
      HkE.INSTANCE.load();
      EUj.INSTANCE.load();
      lIV.INSTANCE.load();
      zls.INSTANCE.load();
      tV1.INSTANCE.load();
      elB.INSTANCE.load();
      Vvd.INSTANCE.load();
      pgx.INSTANCE.load();
      RqD.INSTANCE.load();
      nEz.INSTANCE.load();
      cXm.INSTANCE.load();
      dIj.INSTANCE.load();
      AVy.INSTANCE.load();
      yxV.INSTANCE.load();
      NwZ.INSTANCE.load();
      kx2.INSTANCE.load();
      zGx.INSTANCE.load();
      QNo.INSTANCE.load();
      Jns.INSTANCE.load();
      uVg.INSTANCE.load();
      MrJ.INSTANCE.load();
      eli.INSTANCE.load();
      qDV.INSTANCE.load();
      rqR.INSTANCE.load();
      ePC.INSTANCE.load();
      sQm.INSTANCE.load();
      Aqy.INSTANCE.load();
      fn.INSTANCE.load();
      // Prepare phase, in the same order. If any load call throws, the exception leaves
      // initModules, and no module reaches prepare.
      AOh.INSTANCE.prepare();
      Y32.INSTANCE.prepare();
      dKl.INSTANCE.prepare();
      nc.INSTANCE.prepare();
      e.INSTANCE.prepare();
      nn.INSTANCE.prepare();
      Q2x.INSTANCE.prepare();
      mj3.INSTANCE.prepare();
      pag.INSTANCE.prepare();
      GOQ.INSTANCE.prepare();
      Ykn.INSTANCE.prepare();
      By3.INSTANCE.prepare();
      fv.INSTANCE.prepare();
      tGO.INSTANCE.prepare();
      DDZ.INSTANCE.prepare();
      bab.INSTANCE.prepare();
      WwL.INSTANCE.prepare();
      fq.INSTANCE.prepare();
      Tta.INSTANCE.prepare();
      Nso.INSTANCE.prepare();
      a2c.INSTANCE.prepare();
      nf.INSTANCE.prepare();
      nx.INSTANCE.prepare();
      MOV.INSTANCE.prepare();
      yEn.INSTANCE.prepare();
      Zmx.INSTANCE.prepare();
      ZNy.INSTANCE.prepare();
      kLC.INSTANCE.prepare();
      fb.INSTANCE.prepare();
      gvA.INSTANCE.prepare();
      nt.INSTANCE.prepare();
      XoI.INSTANCE.prepare();
      Ov.INSTANCE.prepare();
      Zmq.INSTANCE.prepare();
      eW.INSTANCE.prepare();
      Kc2.INSTANCE.prepare();
      aWs.INSTANCE.prepare();
      aWD.INSTANCE.prepare();
      wpA.INSTANCE.prepare();
      tC1.INSTANCE.prepare();
      JK3.INSTANCE.prepare();
      P31.INSTANCE.prepare();
      pFV.INSTANCE.prepare();
      Oox.INSTANCE.prepare();
      fg.INSTANCE.prepare();
      VFX.INSTANCE.prepare();
      Uc3.INSTANCE.prepare();
      fk.INSTANCE.prepare();
      IxE.INSTANCE.prepare();
      EmK.INSTANCE.prepare();
      n1s.INSTANCE.prepare();
      HkE.INSTANCE.prepare();
      EUj.INSTANCE.prepare();
      lIV.INSTANCE.prepare();
      zls.INSTANCE.prepare();
      tV1.INSTANCE.prepare();
      elB.INSTANCE.prepare();
      Vvd.INSTANCE.prepare();
      pgx.INSTANCE.prepare();
      RqD.INSTANCE.prepare();
      nEz.INSTANCE.prepare();
      cXm.INSTANCE.prepare();
      dIj.INSTANCE.prepare();
      AVy.INSTANCE.prepare();
      yxV.INSTANCE.prepare();
      NwZ.INSTANCE.prepare();
      kx2.INSTANCE.prepare();
      zGx.INSTANCE.prepare();
      QNo.INSTANCE.prepare();
      Jns.INSTANCE.prepare();
      uVg.INSTANCE.prepare();
      MrJ.INSTANCE.prepare();
      eli.INSTANCE.prepare();
      qDV.INSTANCE.prepare();
      rqR.INSTANCE.prepare();
      ePC.INSTANCE.prepare();
      sQm.INSTANCE.prepare();
      Aqy.INSTANCE.prepare();
      fn.INSTANCE.prepare();
      // Activate phase, last and in the same order. Nothing is activated unless every load and
      // prepare call above returned normally.
      AOh.INSTANCE.activate();
      Y32.INSTANCE.activate();
      dKl.INSTANCE.activate();
      nc.INSTANCE.activate();
      e.INSTANCE.activate();
      nn.INSTANCE.activate();
      Q2x.INSTANCE.activate();
      mj3.INSTANCE.activate();
      pag.INSTANCE.activate();
      GOQ.INSTANCE.activate();
      Ykn.INSTANCE.activate();
      By3.INSTANCE.activate();
      fv.INSTANCE.activate();
      tGO.INSTANCE.activate();
      DDZ.INSTANCE.activate();
      bab.INSTANCE.activate();
      WwL.INSTANCE.activate();
      fq.INSTANCE.activate();
      Tta.INSTANCE.activate();
      Nso.INSTANCE.activate();
      a2c.INSTANCE.activate();
      nf.INSTANCE.activate();
      nx.INSTANCE.activate();
      MOV.INSTANCE.activate();
      yEn.INSTANCE.activate();
      Zmx.INSTANCE.activate();
      ZNy.INSTANCE.activate();
      kLC.INSTANCE.activate();
      fb.INSTANCE.activate();
      gvA.INSTANCE.activate();
      nt.INSTANCE.activate();
      XoI.INSTANCE.activate();
      Ov.INSTANCE.activate();
      Zmq.INSTANCE.activate();
      eW.INSTANCE.activate();
      Kc2.INSTANCE.activate();
      aWs.INSTANCE.activate();
      aWD.INSTANCE.activate();
      wpA.INSTANCE.activate();
      tC1.INSTANCE.activate();
      JK3.INSTANCE.activate();
      P31.INSTANCE.activate();
      pFV.INSTANCE.activate();
      Oox.INSTANCE.activate();
      fg.INSTANCE.activate();
      VFX.INSTANCE.activate();
      Uc3.INSTANCE.activate();
      fk.INSTANCE.activate();
      IxE.INSTANCE.activate();
      EmK.INSTANCE.activate();
      n1s.INSTANCE.activate();
      HkE.INSTANCE.activate();
      EUj.INSTANCE.activate();
      lIV.INSTANCE.activate();
      zls.INSTANCE.activate();
      tV1.INSTANCE.activate();
      elB.INSTANCE.activate();
      Vvd.INSTANCE.activate();
      pgx.INSTANCE.activate();
      RqD.INSTANCE.activate();
      nEz.INSTANCE.activate();
      cXm.INSTANCE.activate();
      dIj.INSTANCE.activate();
      AVy.INSTANCE.activate();
      yxV.INSTANCE.activate();
      NwZ.INSTANCE.activate();
      kx2.INSTANCE.activate();
      zGx.INSTANCE.activate();
      QNo.INSTANCE.activate();
      Jns.INSTANCE.activate();
      uVg.INSTANCE.activate();
      MrJ.INSTANCE.activate();
      eli.INSTANCE.activate();
      qDV.INSTANCE.activate();
      rqR.INSTANCE.activate();
      ePC.INSTANCE.activate();
      sQm.INSTANCE.activate();
      Aqy.INSTANCE.activate();
      // fn is the last module activated. After it returns, control goes back to register, and this
      // class makes no further calls on the modules.
      fn.INSTANCE.activate();
   }
}
