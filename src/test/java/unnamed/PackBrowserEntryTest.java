/*
 * Checks a package browser entry. It writes a small zip archive into a temporary folder, loads it
 * with a callback that logs errors and completion, and asserts the items built, their shared
 * package source and the entry's path and flags. A non-zip file must end the load with an
 * IOException. Copies must be new entries of the same kind in the same document.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackBrowserEntryTest extends AppDocument
{
   /**
    * JUnit injects a fresh temporary directory for each test.
    */
   @TempDir
   Path folder;
   private CompositeCopy entry;
   private final List<Object> heard = new ArrayList<>();
   /**
    * The callback appends the error or the word "complete", so both the outcome and its order can
    * be asserted.
    */
   private final LoadCallback callback = new LoadCallback()
   {
      public void onError(Exception error)
      {
         heard.add(error);
      }

      public void onComplete()
      {
         heard.add("complete");
      }
   };

   @BeforeEach
   void create()
   {
      // A fresh entry is created in the inherited document before each test.
      entry = (CompositeCopy) CompositeKind.INSTANCE.createInstance(document);
   }

   @Test
   void loadingAPackBuildsTheRootAndItsItemsByDepth() throws IOException
   {
      File pack = folder.resolve("Drums.pack").toFile();
      try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(pack.toPath())))
      {
         // A top-level file, a directory entry, a file inside it, and a file two levels down whose
         // folder "kit/one/" has no entry of its own.
         for (String name : List.of("readme.txt", "kit/", "kit/kick.wav", "kit/one/deep.wav"))
         {
            zip.putNextEntry(new ZipEntry(name));
            zip.closeEntry();
         }
      }

      // The assertions follow directly, so the load must have reported by the time it returns.
      entry.load(pack, callback);

      assertEquals(List.of("complete"), heard);
      // The root, named after the pack file, comes first, then the entries in archive order
      // without the trailing slash. "one" appears for the nested path even though the archive has
      // no entry for it.
      assertEquals(List.of("Drums.pack", "readme.txt", "kit", "kick.wav", "one", "deep.wav"),
         entry.getItems().stream().map(i -> ((BrowserItem) i).getName()).toList());
      assertEquals("Drums.pack", entry.getPackageSource().getName());
      // Every item, the root included, shares the same package source.
      assertTrue(entry.getItems().stream().allMatch(i -> ((BrowserItem) i).getSource() == entry.getPackageSource()));
      assertEquals(pack.getPath(), entry.getPath());
      assertTrue(entry.isAvailable());
      assertEquals(ContentType.PACKAGE, entry.getContentType());
      assertFalse(entry.canDrop());
   }

   @Test
   void aFileThatIsNoPackEndsTheLoadWithItsError() throws IOException
   {
      File notes = Files.writeString(folder.resolve("notes.txt"), "not a pack").toFile();

      entry.load(notes, callback);

      // The first callback is an IOException, and only one item is left.
      assertInstanceOf(IOException.class, heard.get(0));
      assertEquals(1, entry.getItems().size());
   }

   @Test
   void copiesAreNewEntriesOfTheCompositeKindInTheSameDocument()
   {
      // A copy is a distinct entry in the same document with the same descriptor, and copyEntry
      // also yields a CompositeCopy.
      CompositeCopy copy = entry.copy();
      assertNotSame(entry, copy);
      assertSame(document, copy.getDocument());
      assertSame(CompositeKind.INSTANCE, copy.getContextRef());
      assertInstanceOf(CompositeCopy.class, entry.copyEntry());
   }
}
