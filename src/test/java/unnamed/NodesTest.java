package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.CommandContext;

/** The document nodes and their helpers, through the classes the program creates them with. */
class NodesTest
{
   private Document document;

   @BeforeEach
   void startApplication()
   {
      new Application().start();
      document = Application.getInstance().getDocumentManager().getDocument();
   }

   @Test
   void ownerHelpers()
   {
      CopyableNode owner = (CopyableNode) BlankNode.INSTANCE.createInstance(document);
      assertTrue(owner.state.isValid());
      owner.createChangeHandler().eventOccurred(new ChangeEvent(this));
      assertFalse(owner.state.isValid());

      List<String> calls = new ArrayList<>();
      LevelHandler level = owner.bindLevel(new LevelTarget()
      {
         public void setLevel(double value)
         {
            calls.add("level " + value);
         }

         public void enable(boolean flag)
         {
            calls.add("enable " + flag);
         }

         public void disable(boolean flag)
         {
            calls.add("disable " + flag);
         }

         public void reset()
         {
            calls.add("reset");
         }
      });
      level.setLevel(0.5);
      level.enable();
      level.disable();
      level.reset();
      assertEquals(List.of("level 0.5", "enable true", "disable true", "reset"), calls);
   }

   @Test
   void forwardingCommandRunsTheHostsCommand()
   {
      List<CommandContext> ran = new ArrayList<>();
      CommandContext context = new CommandContext(document);
      new CommandHost(ran::add).createCommand().run(context);
      assertEquals(List.of(context), ran);
   }
}
